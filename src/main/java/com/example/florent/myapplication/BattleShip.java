/*
 * Runs a Battleship round in one activity. The player taps cells of one 10x10 grid of views to
 * fire at a hidden computer fleet, and after each valid tap the computer fires once at the
 * player's visible fleet on a second grid. onCreate collects both grids' views into lists indexed
 * row*10+column and routes each tap to Pressbutton. The start button clears both integer boards,
 * then FillTab places five ships per side. Pressbutton resolves the player's shot, checks
 * verification, then plays the computer's turn using neighbour marks and ChercheEnsemble, and
 * checks verification2; the boards, stop and the random-coordinate fields are shared state.
 */
package com.example.florent.myapplication;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Holds both boards and their views as fields, so the start handler, the 100 tap listeners and the
 * helper methods all read and write the same game state on the UI thread.
 */
public class BattleShip extends AppCompatActivity{
    /**
     * Root view inflated in onCreate and kept so its background colour can be set after it becomes
     * the content view.
     */
    ConstraintLayout layout = null;
    /**
     * Views of the grid the player taps to fire at the computer's ships; entry row*10+column shows
     * cell [row][column] of TabGame, so (3,7) is entry 37. White means untried, blue a miss, red a
     * hit, and black marks ships revealed after a loss.
     */
    private ArrayList<ImageView> Tabcircle = new ArrayList<ImageView>();
    /**
     * Views of the player's own fleet, where the computer fires; entry row*10+column shows cell
     * [row][column] of TabGame1. FillTab paints ship cells black, and the computer's shots repaint
     * them red or blue.
     */
    private ArrayList<ImageView> Tabcircle1 = new ArrayList<ImageView>();
    /**
     * Status texts kept in a fixed order that Pressbutton relies on: index 0 is the start prompt,
     * 1 the shot or result message, 2 the player's score and 3 the computer's score.
     */
    private ArrayList<TextView> Text = new ArrayList<TextView>();
    /**
     * The computer's fleet that the player shoots at, indexed [row][column]: 0 is empty water, 1
     * an unhit ship cell, 2 a hit and -1 a miss. Only these four codes are written here, since
     * marking with +3 is done only on TabGame1.
     */
    private int[][] TabGame = new int[10][10];
    /**
     * The player's fleet that the computer shoots at, with the same 0, 1, 2 and -1 codes plus
     * marked targets: 3 is empty water marked as a candidate (0+3) and 4 is a ship cell marked as
     * a candidate (1+3). Marks are only added to cells holding 0 or 1, so values stay within
     * -1..4.
     */
    private int[][] TabGame1 = new int[10][10];
    /**
     * Ship orientation drawn by FillTab: (int)(Math.random()*2) yields 0 or 1, where 0 lays the
     * ship along the row index and 1 along the column index.
     */
    int nombreAleatoire;
    /**
     * Scratch coordinates shared by FillTab (ship start cell) and by the computer's random shot in
     * Pressbutton; their values only matter within the call that sets them.
     */
    int nombreAleatoirex;
    int nombreAleatoirey;
    /**
     * Used both as FillTab's "overlap found, retry" flag and as Pressbutton's game-over flag that
     * blocks further shots. The do-while loops in FillTab exit only with stop false, and the start
     * handler sets it false again after placement.
     */
    boolean stop = false;

    /**
     * Cell the computer fires at while candidate marks exist; -1 in both means no marked cell was
     * found and the computer fires at random.
     */
    int absc = -1;
    int ord = -1;

    /**
     * Wins of the computer and of the player; they are never reset, so they count every finished
     * round for the lifetime of this activity instance.
     */
    int countAI = 0;
    int countp = 0;

    //Getting the texts and pictures from the xml and putting them in arraylists
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand and then set as the content view; every findViewById call
        // below needs that content view to be set first.
        layout = (ConstraintLayout) ConstraintLayout.inflate(this, R.layout.battleship, null);
        setContentView(layout);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        setTitle("BattleShip");

        layout.setBackgroundColor(Color.argb(255, 200, 200, 255));

        final Button buttonstart = (Button) findViewById(R.id.buttonstart);
        final TextView TextStart = (TextView) findViewById(R.id.TextStart);
        final TextView EndText = (TextView) findViewById(R.id.EndText);
        final TextView Scorep = (TextView) findViewById(R.id.Scorep);
        final TextView ScoreAI = (TextView) findViewById(R.id.ScoreAI);

        // The order of these adds fixes the indices 0 to 3 that Pressbutton uses to pick which
        // text to update.
        Text.add(TextStart);
        Text.add(EndText);
        Text.add(Scorep);
        Text.add(ScoreAI);

        // Container of the game boards, made visible by the start button's handler.
        final LinearLayout Boxplay = (LinearLayout)findViewById(R.id.Boxplay);

        // Views of the player's target grid; the two digits after the prefix are the row and then
        // the column, so Cercle47 is row 4, column 7.
        final ImageView Cercle00 = (ImageView) findViewById(R.id.Cercle00);
        final ImageView Cercle01 = (ImageView) findViewById(R.id.Cercle01);
        final ImageView Cercle02 = (ImageView) findViewById(R.id.Cercle02);
        final ImageView Cercle03 = (ImageView) findViewById(R.id.Cercle03);
        final ImageView Cercle04 = (ImageView) findViewById(R.id.Cercle04);
        final ImageView Cercle05 = (ImageView) findViewById(R.id.Cercle05);
        final ImageView Cercle06 = (ImageView) findViewById(R.id.Cercle06);
        final ImageView Cercle07 = (ImageView) findViewById(R.id.Cercle07);
        final ImageView Cercle08 = (ImageView) findViewById(R.id.Cercle08);
        final ImageView Cercle09 = (ImageView) findViewById(R.id.Cercle09);
        final ImageView Cercle10 = (ImageView) findViewById(R.id.Cercle10);
        final ImageView Cercle11 = (ImageView) findViewById(R.id.Cercle11);
        final ImageView Cercle12 = (ImageView) findViewById(R.id.Cercle12);
        final ImageView Cercle13 = (ImageView) findViewById(R.id.Cercle13);
        final ImageView Cercle14 = (ImageView) findViewById(R.id.Cercle14);
        final ImageView Cercle15 = (ImageView) findViewById(R.id.Cercle15);
        final ImageView Cercle16 = (ImageView) findViewById(R.id.Cercle16);
        final ImageView Cercle17 = (ImageView) findViewById(R.id.Cercle17);
        final ImageView Cercle18 = (ImageView) findViewById(R.id.Cercle18);
        final ImageView Cercle19 = (ImageView) findViewById(R.id.Cercle19);
        final ImageView Cercle20 = (ImageView) findViewById(R.id.Cercle20);
        final ImageView Cercle21 = (ImageView) findViewById(R.id.Cercle21);
        final ImageView Cercle22 = (ImageView) findViewById(R.id.Cercle22);
        final ImageView Cercle23 = (ImageView) findViewById(R.id.Cercle23);
        final ImageView Cercle24 = (ImageView) findViewById(R.id.Cercle24);
        final ImageView Cercle25 = (ImageView) findViewById(R.id.Cercle25);
        final ImageView Cercle26 = (ImageView) findViewById(R.id.Cercle26);
        final ImageView Cercle27 = (ImageView) findViewById(R.id.Cercle27);
        final ImageView Cercle28 = (ImageView) findViewById(R.id.Cercle28);
        final ImageView Cercle29 = (ImageView) findViewById(R.id.Cercle29);
        final ImageView Cercle30 = (ImageView) findViewById(R.id.Cercle30);
        final ImageView Cercle31 = (ImageView) findViewById(R.id.Cercle31);
        final ImageView Cercle32 = (ImageView) findViewById(R.id.Cercle32);
        final ImageView Cercle33 = (ImageView) findViewById(R.id.Cercle33);
        final ImageView Cercle34 = (ImageView) findViewById(R.id.Cercle34);
        final ImageView Cercle35 = (ImageView) findViewById(R.id.Cercle35);
        final ImageView Cercle36 = (ImageView) findViewById(R.id.Cercle36);
        final ImageView Cercle37 = (ImageView) findViewById(R.id.Cercle37);
        final ImageView Cercle38 = (ImageView) findViewById(R.id.Cercle38);
        final ImageView Cercle39 = (ImageView) findViewById(R.id.Cercle39);
        final ImageView Cercle40 = (ImageView) findViewById(R.id.Cercle40);
        final ImageView Cercle41 = (ImageView) findViewById(R.id.Cercle41);
        final ImageView Cercle42 = (ImageView) findViewById(R.id.Cercle42);
        final ImageView Cercle43 = (ImageView) findViewById(R.id.Cercle43);
        final ImageView Cercle44 = (ImageView) findViewById(R.id.Cercle44);
        final ImageView Cercle45 = (ImageView) findViewById(R.id.Cercle45);
        final ImageView Cercle46 = (ImageView) findViewById(R.id.Cercle46);
        final ImageView Cercle47 = (ImageView) findViewById(R.id.Cercle47);
        final ImageView Cercle48 = (ImageView) findViewById(R.id.Cercle48);
        final ImageView Cercle49 = (ImageView) findViewById(R.id.Cercle49);
        final ImageView Cercle50 = (ImageView) findViewById(R.id.Cercle50);
        final ImageView Cercle51 = (ImageView) findViewById(R.id.Cercle51);
        final ImageView Cercle52 = (ImageView) findViewById(R.id.Cercle52);
        final ImageView Cercle53 = (ImageView) findViewById(R.id.Cercle53);
        final ImageView Cercle54 = (ImageView) findViewById(R.id.Cercle54);
        final ImageView Cercle55 = (ImageView) findViewById(R.id.Cercle55);
        final ImageView Cercle56 = (ImageView) findViewById(R.id.Cercle56);
        final ImageView Cercle57 = (ImageView) findViewById(R.id.Cercle57);
        final ImageView Cercle58 = (ImageView) findViewById(R.id.Cercle58);
        final ImageView Cercle59 = (ImageView) findViewById(R.id.Cercle59);
        final ImageView Cercle60 = (ImageView) findViewById(R.id.Cercle60);
        final ImageView Cercle61 = (ImageView) findViewById(R.id.Cercle61);
        final ImageView Cercle62 = (ImageView) findViewById(R.id.Cercle62);
        final ImageView Cercle63 = (ImageView) findViewById(R.id.Cercle63);
        final ImageView Cercle64 = (ImageView) findViewById(R.id.Cercle64);
        final ImageView Cercle65 = (ImageView) findViewById(R.id.Cercle65);
        final ImageView Cercle66 = (ImageView) findViewById(R.id.Cercle66);
        final ImageView Cercle67 = (ImageView) findViewById(R.id.Cercle67);
        final ImageView Cercle68 = (ImageView) findViewById(R.id.Cercle68);
        final ImageView Cercle69 = (ImageView) findViewById(R.id.Cercle69);
        final ImageView Cercle70 = (ImageView) findViewById(R.id.Cercle70);
        final ImageView Cercle71 = (ImageView) findViewById(R.id.Cercle71);
        final ImageView Cercle72 = (ImageView) findViewById(R.id.Cercle72);
        final ImageView Cercle73 = (ImageView) findViewById(R.id.Cercle73);
        final ImageView Cercle74 = (ImageView) findViewById(R.id.Cercle74);
        final ImageView Cercle75 = (ImageView) findViewById(R.id.Cercle75);
        final ImageView Cercle76 = (ImageView) findViewById(R.id.Cercle76);
        final ImageView Cercle77 = (ImageView) findViewById(R.id.Cercle77);
        final ImageView Cercle78 = (ImageView) findViewById(R.id.Cercle78);
        final ImageView Cercle79 = (ImageView) findViewById(R.id.Cercle79);
        final ImageView Cercle80 = (ImageView) findViewById(R.id.Cercle80);
        final ImageView Cercle81 = (ImageView) findViewById(R.id.Cercle81);
        final ImageView Cercle82 = (ImageView) findViewById(R.id.Cercle82);
        final ImageView Cercle83 = (ImageView) findViewById(R.id.Cercle83);
        final ImageView Cercle84 = (ImageView) findViewById(R.id.Cercle84);
        final ImageView Cercle85 = (ImageView) findViewById(R.id.Cercle85);
        final ImageView Cercle86 = (ImageView) findViewById(R.id.Cercle86);
        final ImageView Cercle87 = (ImageView) findViewById(R.id.Cercle87);
        final ImageView Cercle88 = (ImageView) findViewById(R.id.Cercle88);
        final ImageView Cercle89 = (ImageView) findViewById(R.id.Cercle89);
        final ImageView Cercle90 = (ImageView) findViewById(R.id.Cercle90);
        final ImageView Cercle91 = (ImageView) findViewById(R.id.Cercle91);
        final ImageView Cercle92 = (ImageView) findViewById(R.id.Cercle92);
        final ImageView Cercle93 = (ImageView) findViewById(R.id.Cercle93);
        final ImageView Cercle94 = (ImageView) findViewById(R.id.Cercle94);
        final ImageView Cercle95 = (ImageView) findViewById(R.id.Cercle95);
        final ImageView Cercle96 = (ImageView) findViewById(R.id.Cercle96);
        final ImageView Cercle97 = (ImageView) findViewById(R.id.Cercle97);
        final ImageView Cercle98 = (ImageView) findViewById(R.id.Cercle98);
        final ImageView Cercle99 = (ImageView) findViewById(R.id.Cercle99);


        // Views of the player's own fleet grid; the suffix is row, column, then a trailing 1, so
        // Cercle471 is row 4, column 7.
        final ImageView Cercle001 = (ImageView) findViewById(R.id.Cercle001);
        final ImageView Cercle011 = (ImageView) findViewById(R.id.Cercle011);
        final ImageView Cercle021 = (ImageView) findViewById(R.id.Cercle021);
        final ImageView Cercle031 = (ImageView) findViewById(R.id.Cercle031);
        final ImageView Cercle041 = (ImageView) findViewById(R.id.Cercle041);
        final ImageView Cercle051 = (ImageView) findViewById(R.id.Cercle051);
        final ImageView Cercle061 = (ImageView) findViewById(R.id.Cercle061);
        final ImageView Cercle071 = (ImageView) findViewById(R.id.Cercle071);
        final ImageView Cercle081 = (ImageView) findViewById(R.id.Cercle081);
        final ImageView Cercle091 = (ImageView) findViewById(R.id.Cercle091);
        final ImageView Cercle101 = (ImageView) findViewById(R.id.Cercle101);
        final ImageView Cercle111 = (ImageView) findViewById(R.id.Cercle111);
        final ImageView Cercle121 = (ImageView) findViewById(R.id.Cercle121);
        final ImageView Cercle131 = (ImageView) findViewById(R.id.Cercle131);
        final ImageView Cercle141 = (ImageView) findViewById(R.id.Cercle141);
        final ImageView Cercle151 = (ImageView) findViewById(R.id.Cercle151);
        final ImageView Cercle161 = (ImageView) findViewById(R.id.Cercle161);
        final ImageView Cercle171 = (ImageView) findViewById(R.id.Cercle171);
        final ImageView Cercle181 = (ImageView) findViewById(R.id.Cercle181);
        final ImageView Cercle191 = (ImageView) findViewById(R.id.Cercle191);
        final ImageView Cercle201 = (ImageView) findViewById(R.id.Cercle201);
        final ImageView Cercle211 = (ImageView) findViewById(R.id.Cercle211);
        final ImageView Cercle221 = (ImageView) findViewById(R.id.Cercle221);
        final ImageView Cercle231 = (ImageView) findViewById(R.id.Cercle231);
        final ImageView Cercle241 = (ImageView) findViewById(R.id.Cercle241);
        final ImageView Cercle251 = (ImageView) findViewById(R.id.Cercle251);
        final ImageView Cercle261 = (ImageView) findViewById(R.id.Cercle261);
        final ImageView Cercle271 = (ImageView) findViewById(R.id.Cercle271);
        final ImageView Cercle281 = (ImageView) findViewById(R.id.Cercle281);
        final ImageView Cercle291 = (ImageView) findViewById(R.id.Cercle291);
        final ImageView Cercle301 = (ImageView) findViewById(R.id.Cercle301);
        final ImageView Cercle311 = (ImageView) findViewById(R.id.Cercle311);
        final ImageView Cercle321 = (ImageView) findViewById(R.id.Cercle321);
        final ImageView Cercle331 = (ImageView) findViewById(R.id.Cercle331);
        final ImageView Cercle341 = (ImageView) findViewById(R.id.Cercle341);
        final ImageView Cercle351 = (ImageView) findViewById(R.id.Cercle351);
        final ImageView Cercle361 = (ImageView) findViewById(R.id.Cercle361);
        final ImageView Cercle371 = (ImageView) findViewById(R.id.Cercle371);
        final ImageView Cercle381 = (ImageView) findViewById(R.id.Cercle381);
        final ImageView Cercle391 = (ImageView) findViewById(R.id.Cercle391);
        final ImageView Cercle401 = (ImageView) findViewById(R.id.Cercle401);
        final ImageView Cercle411 = (ImageView) findViewById(R.id.Cercle411);
        final ImageView Cercle421 = (ImageView) findViewById(R.id.Cercle421);
        final ImageView Cercle431 = (ImageView) findViewById(R.id.Cercle431);
        final ImageView Cercle441 = (ImageView) findViewById(R.id.Cercle441);
        final ImageView Cercle451 = (ImageView) findViewById(R.id.Cercle451);
        final ImageView Cercle461 = (ImageView) findViewById(R.id.Cercle461);
        final ImageView Cercle471 = (ImageView) findViewById(R.id.Cercle471);
        final ImageView Cercle481 = (ImageView) findViewById(R.id.Cercle481);
        final ImageView Cercle491 = (ImageView) findViewById(R.id.Cercle491);
        final ImageView Cercle501 = (ImageView) findViewById(R.id.Cercle501);
        final ImageView Cercle511 = (ImageView) findViewById(R.id.Cercle511);
        final ImageView Cercle521 = (ImageView) findViewById(R.id.Cercle521);
        final ImageView Cercle531 = (ImageView) findViewById(R.id.Cercle531);
        final ImageView Cercle541 = (ImageView) findViewById(R.id.Cercle541);
        final ImageView Cercle551 = (ImageView) findViewById(R.id.Cercle551);
        final ImageView Cercle561 = (ImageView) findViewById(R.id.Cercle561);
        final ImageView Cercle571 = (ImageView) findViewById(R.id.Cercle571);
        final ImageView Cercle581 = (ImageView) findViewById(R.id.Cercle581);
        final ImageView Cercle591 = (ImageView) findViewById(R.id.Cercle591);
        final ImageView Cercle601 = (ImageView) findViewById(R.id.Cercle601);
        final ImageView Cercle611 = (ImageView) findViewById(R.id.Cercle611);
        final ImageView Cercle621 = (ImageView) findViewById(R.id.Cercle621);
        final ImageView Cercle631 = (ImageView) findViewById(R.id.Cercle631);
        final ImageView Cercle641 = (ImageView) findViewById(R.id.Cercle641);
        final ImageView Cercle651 = (ImageView) findViewById(R.id.Cercle651);
        final ImageView Cercle661 = (ImageView) findViewById(R.id.Cercle661);
        final ImageView Cercle671 = (ImageView) findViewById(R.id.Cercle671);
        final ImageView Cercle681 = (ImageView) findViewById(R.id.Cercle681);
        final ImageView Cercle691 = (ImageView) findViewById(R.id.Cercle691);
        final ImageView Cercle701 = (ImageView) findViewById(R.id.Cercle701);
        final ImageView Cercle711 = (ImageView) findViewById(R.id.Cercle711);
        final ImageView Cercle721 = (ImageView) findViewById(R.id.Cercle721);
        final ImageView Cercle731 = (ImageView) findViewById(R.id.Cercle731);
        final ImageView Cercle741 = (ImageView) findViewById(R.id.Cercle741);
        final ImageView Cercle751 = (ImageView) findViewById(R.id.Cercle751);
        final ImageView Cercle761 = (ImageView) findViewById(R.id.Cercle761);
        final ImageView Cercle771 = (ImageView) findViewById(R.id.Cercle771);
        final ImageView Cercle781 = (ImageView) findViewById(R.id.Cercle781);
        final ImageView Cercle791 = (ImageView) findViewById(R.id.Cercle791);
        final ImageView Cercle801 = (ImageView) findViewById(R.id.Cercle801);
        final ImageView Cercle811 = (ImageView) findViewById(R.id.Cercle811);
        final ImageView Cercle821 = (ImageView) findViewById(R.id.Cercle821);
        final ImageView Cercle831 = (ImageView) findViewById(R.id.Cercle831);
        final ImageView Cercle841 = (ImageView) findViewById(R.id.Cercle841);
        final ImageView Cercle851 = (ImageView) findViewById(R.id.Cercle851);
        final ImageView Cercle861 = (ImageView) findViewById(R.id.Cercle861);
        final ImageView Cercle871 = (ImageView) findViewById(R.id.Cercle871);
        final ImageView Cercle881 = (ImageView) findViewById(R.id.Cercle881);
        final ImageView Cercle891 = (ImageView) findViewById(R.id.Cercle891);
        final ImageView Cercle901 = (ImageView) findViewById(R.id.Cercle901);
        final ImageView Cercle911 = (ImageView) findViewById(R.id.Cercle911);
        final ImageView Cercle921 = (ImageView) findViewById(R.id.Cercle921);
        final ImageView Cercle931 = (ImageView) findViewById(R.id.Cercle931);
        final ImageView Cercle941 = (ImageView) findViewById(R.id.Cercle941);
        final ImageView Cercle951 = (ImageView) findViewById(R.id.Cercle951);
        final ImageView Cercle961 = (ImageView) findViewById(R.id.Cercle961);
        final ImageView Cercle971 = (ImageView) findViewById(R.id.Cercle971);
        final ImageView Cercle981 = (ImageView) findViewById(R.id.Cercle981);
        final ImageView Cercle991 = (ImageView) findViewById(R.id.Cercle991);

        // Added in row-major order so that list index row*10+column matches TabGame1[row][column];
        // inserting or reordering entries would make the computer's shots and FillTab paint the
        // wrong circles.
        Tabcircle1.add(Cercle001);
        Tabcircle1.add(Cercle011);
        Tabcircle1.add(Cercle021);
        Tabcircle1.add(Cercle031);
        Tabcircle1.add(Cercle041);
        Tabcircle1.add(Cercle051);
        Tabcircle1.add(Cercle061);
        Tabcircle1.add(Cercle071);
        Tabcircle1.add(Cercle081);
        Tabcircle1.add(Cercle091);
        Tabcircle1.add(Cercle101);
        Tabcircle1.add(Cercle111);
        Tabcircle1.add(Cercle121);
        Tabcircle1.add(Cercle131);
        Tabcircle1.add(Cercle141);
        Tabcircle1.add(Cercle151);
        Tabcircle1.add(Cercle161);
        Tabcircle1.add(Cercle171);
        Tabcircle1.add(Cercle181);
        Tabcircle1.add(Cercle191);
        Tabcircle1.add(Cercle201);
        Tabcircle1.add(Cercle211);
        Tabcircle1.add(Cercle221);
        Tabcircle1.add(Cercle231);
        Tabcircle1.add(Cercle241);
        Tabcircle1.add(Cercle251);
        Tabcircle1.add(Cercle261);
        Tabcircle1.add(Cercle271);
        Tabcircle1.add(Cercle281);
        Tabcircle1.add(Cercle291);
        Tabcircle1.add(Cercle301);
        Tabcircle1.add(Cercle311);
        Tabcircle1.add(Cercle321);
        Tabcircle1.add(Cercle331);
        Tabcircle1.add(Cercle341);
        Tabcircle1.add(Cercle351);
        Tabcircle1.add(Cercle361);
        Tabcircle1.add(Cercle371);
        Tabcircle1.add(Cercle381);
        Tabcircle1.add(Cercle391);
        Tabcircle1.add(Cercle401);
        Tabcircle1.add(Cercle411);
        Tabcircle1.add(Cercle421);
        Tabcircle1.add(Cercle431);
        Tabcircle1.add(Cercle441);
        Tabcircle1.add(Cercle451);
        Tabcircle1.add(Cercle461);
        Tabcircle1.add(Cercle471);
        Tabcircle1.add(Cercle481);
        Tabcircle1.add(Cercle491);
        Tabcircle1.add(Cercle501);
        Tabcircle1.add(Cercle511);
        Tabcircle1.add(Cercle521);
        Tabcircle1.add(Cercle531);
        Tabcircle1.add(Cercle541);
        Tabcircle1.add(Cercle551);
        Tabcircle1.add(Cercle561);
        Tabcircle1.add(Cercle571);
        Tabcircle1.add(Cercle581);
        Tabcircle1.add(Cercle591);
        Tabcircle1.add(Cercle601);
        Tabcircle1.add(Cercle611);
        Tabcircle1.add(Cercle621);
        Tabcircle1.add(Cercle631);
        Tabcircle1.add(Cercle641);
        Tabcircle1.add(Cercle651);
        Tabcircle1.add(Cercle661);
        Tabcircle1.add(Cercle671);
        Tabcircle1.add(Cercle681);
        Tabcircle1.add(Cercle691);
        Tabcircle1.add(Cercle701);
        Tabcircle1.add(Cercle711);
        Tabcircle1.add(Cercle721);
        Tabcircle1.add(Cercle731);
        Tabcircle1.add(Cercle741);
        Tabcircle1.add(Cercle751);
        Tabcircle1.add(Cercle761);
        Tabcircle1.add(Cercle771);
        Tabcircle1.add(Cercle781);
        Tabcircle1.add(Cercle791);
        Tabcircle1.add(Cercle801);
        Tabcircle1.add(Cercle811);
        Tabcircle1.add(Cercle821);
        Tabcircle1.add(Cercle831);
        Tabcircle1.add(Cercle841);
        Tabcircle1.add(Cercle851);
        Tabcircle1.add(Cercle861);
        Tabcircle1.add(Cercle871);
        Tabcircle1.add(Cercle881);
        Tabcircle1.add(Cercle891);
        Tabcircle1.add(Cercle901);
        Tabcircle1.add(Cercle911);
        Tabcircle1.add(Cercle921);
        Tabcircle1.add(Cercle931);
        Tabcircle1.add(Cercle941);
        Tabcircle1.add(Cercle951);
        Tabcircle1.add(Cercle961);
        Tabcircle1.add(Cercle971);
        Tabcircle1.add(Cercle981);
        Tabcircle1.add(Cercle991);

        // Added in row-major order so that list index row*10+column matches TabGame[row][column],
        // the index Pressbutton computes for the player's shots.
        Tabcircle.add(Cercle00);
        Tabcircle.add(Cercle01);
        Tabcircle.add(Cercle02);
        Tabcircle.add(Cercle03);
        Tabcircle.add(Cercle04);
        Tabcircle.add(Cercle05);
        Tabcircle.add(Cercle06);
        Tabcircle.add(Cercle07);
        Tabcircle.add(Cercle08);
        Tabcircle.add(Cercle09);
        Tabcircle.add(Cercle10);
        Tabcircle.add(Cercle11);
        Tabcircle.add(Cercle12);
        Tabcircle.add(Cercle13);
        Tabcircle.add(Cercle14);
        Tabcircle.add(Cercle15);
        Tabcircle.add(Cercle16);
        Tabcircle.add(Cercle17);
        Tabcircle.add(Cercle18);
        Tabcircle.add(Cercle19);
        Tabcircle.add(Cercle20);
        Tabcircle.add(Cercle21);
        Tabcircle.add(Cercle22);
        Tabcircle.add(Cercle23);
        Tabcircle.add(Cercle24);
        Tabcircle.add(Cercle25);
        Tabcircle.add(Cercle26);
        Tabcircle.add(Cercle27);
        Tabcircle.add(Cercle28);
        Tabcircle.add(Cercle29);
        Tabcircle.add(Cercle30);
        Tabcircle.add(Cercle31);
        Tabcircle.add(Cercle32);
        Tabcircle.add(Cercle33);
        Tabcircle.add(Cercle34);
        Tabcircle.add(Cercle35);
        Tabcircle.add(Cercle36);
        Tabcircle.add(Cercle37);
        Tabcircle.add(Cercle38);
        Tabcircle.add(Cercle39);
        Tabcircle.add(Cercle40);
        Tabcircle.add(Cercle41);
        Tabcircle.add(Cercle42);
        Tabcircle.add(Cercle43);
        Tabcircle.add(Cercle44);
        Tabcircle.add(Cercle45);
        Tabcircle.add(Cercle46);
        Tabcircle.add(Cercle47);
        Tabcircle.add(Cercle48);
        Tabcircle.add(Cercle49);
        Tabcircle.add(Cercle50);
        Tabcircle.add(Cercle51);
        Tabcircle.add(Cercle52);
        Tabcircle.add(Cercle53);
        Tabcircle.add(Cercle54);
        Tabcircle.add(Cercle55);
        Tabcircle.add(Cercle56);
        Tabcircle.add(Cercle57);
        Tabcircle.add(Cercle58);
        Tabcircle.add(Cercle59);
        Tabcircle.add(Cercle60);
        Tabcircle.add(Cercle61);
        Tabcircle.add(Cercle62);
        Tabcircle.add(Cercle63);
        Tabcircle.add(Cercle64);
        Tabcircle.add(Cercle65);
        Tabcircle.add(Cercle66);
        Tabcircle.add(Cercle67);
        Tabcircle.add(Cercle68);
        Tabcircle.add(Cercle69);
        Tabcircle.add(Cercle70);
        Tabcircle.add(Cercle71);
        Tabcircle.add(Cercle72);
        Tabcircle.add(Cercle73);
        Tabcircle.add(Cercle74);
        Tabcircle.add(Cercle75);
        Tabcircle.add(Cercle76);
        Tabcircle.add(Cercle77);
        Tabcircle.add(Cercle78);
        Tabcircle.add(Cercle79);
        Tabcircle.add(Cercle80);
        Tabcircle.add(Cercle81);
        Tabcircle.add(Cercle82);
        Tabcircle.add(Cercle83);
        Tabcircle.add(Cercle84);
        Tabcircle.add(Cercle85);
        Tabcircle.add(Cercle86);
        Tabcircle.add(Cercle87);
        Tabcircle.add(Cercle88);
        Tabcircle.add(Cercle89);
        Tabcircle.add(Cercle90);
        Tabcircle.add(Cercle91);
        Tabcircle.add(Cercle92);
        Tabcircle.add(Cercle93);
        Tabcircle.add(Cercle94);
        Tabcircle.add(Cercle95);
        Tabcircle.add(Cercle96);
        Tabcircle.add(Cercle97);
        Tabcircle.add(Cercle98);
        Tabcircle.add(Cercle99);

        // Starts or restarts a round: resets the views and both boards, places both fleets and
        // re-enables shooting. The steps must run in this order, because FillTab paints the
        // player's ships black and would be overwritten if the whitening ran afterwards.
        buttonstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Text.get(0).setText("");
                Boxplay.setVisibility(View.VISIBLE); //apply changes in UI

                // Both lists hold 100 views, so one index whitens the same cell position on both
                // grids.
                for (int i =0; i < Tabcircle.size(); i++) {
                    Tabcircle.get(i).setColorFilter(Color.WHITE);
                    Tabcircle1.get(i).setColorFilter(Color.WHITE);
                }

                // Boards are zeroed before placement because FillTab only treats cells equal to 1
                // as occupied; codes left from the last round (2, -1, 3, 4) would otherwise
                // survive and be misread as water or ships.
                for (int i = 0; i < 10; i++) {
                    for (int j = 0; j < 10; j++) {
                        TabGame[i][j] = 0;
                        TabGame1[i][j] = 0;
                    }
                }

                // Computer fleet of lengths 5, 4, 3, 3 and 2, totalling 17 cells on TabGame; with
                // cas 1 nothing is painted, so these ships stay hidden.
                FillTab(5, 1);
                FillTab(4, 1);
                FillTab(3, 1);
                FillTab(3, 1);
                FillTab(2, 1);

                // The same five lengths for the player's fleet on TabGame1; with cas 2 FillTab
                // also paints each ship cell black on the second grid.
                FillTab(5, 2);
                FillTab(4, 2);
                FillTab(3, 2);
                FillTab(3, 2);
                FillTab(2, 2);

                // Clears the game-over state left by a finished round so Pressbutton accepts taps
                // again.
                stop = false;
            }
        });

        // Each cell listener passes its row (first digit) and column (second digit) to
        // Pressbutton; the same pattern repeats for all 100 cells of the target grid. The view
        // comparison holds because the listener is registered on the view that findViewById
        // returns for that id.
        Cercle00.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle00)) {
                    Pressbutton(0,0);
                }
            }
        });

        Cercle01.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle01)) {
                    Pressbutton(0,1);
                }
            }
        });

        Cercle02.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle02)) {
                    Pressbutton(0,2);
                }
            }
        });

        Cercle03.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle03)) {
                    Pressbutton(0,3);
                }
            }
        });

        Cercle04.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle04)) {
                    Pressbutton(0,4);
                }
            }
        });

        Cercle05.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle05)) {
                    Pressbutton(0,5);
                }
            }
        });

        Cercle06.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle06)) {
                    Pressbutton(0,6);
                }
            }
        });

        Cercle07.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle07)) {
                    Pressbutton(0,7);
                }
            }
        });

        Cercle08.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle08)) {
                    Pressbutton(0,8);
                }
            }
        });

        Cercle09.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle09)) {
                    Pressbutton(0,9);
                }
            }
        });

        Cercle10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle10)) {
                    Pressbutton(1,0);
                }
            }
        });

        Cercle11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle11)) {
                    Pressbutton(1,1);
                }
            }
        });

        Cercle12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle12)) {
                    Pressbutton(1,2);
                }
            }
        });

        Cercle13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle13)) {
                    Pressbutton(1,3);
                }
            }
        });

        Cercle14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle14)) {
                    Pressbutton(1,4);
                }
            }
        });

        Cercle15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle15)) {
                    Pressbutton(1,5);
                }
            }
        });

        Cercle16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle16)) {
                    Pressbutton(1,6);
                }
            }
        });

        Cercle17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle17)) {
                    Pressbutton(1,7);
                }
            }
        });

        Cercle18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle18)) {
                    Pressbutton(1,8);
                }
            }
        });

        Cercle19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle19)) {
                    Pressbutton(1,9);
                }
            }
        });

        Cercle20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle20)) {
                    Pressbutton(2,0);
                }
            }
        });

        Cercle21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle21)) {
                    Pressbutton(2,1);
                }
            }
        });

        Cercle22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle22)) {
                    Pressbutton(2,2);
                }
            }
        });

        Cercle23.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle23)) {
                    Pressbutton(2,3);
                }
            }
        });

        Cercle24.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle24)) {
                    Pressbutton(2,4);
                }
            }
        });

        Cercle25.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle25)) {
                    Pressbutton(2,5);
                }
            }
        });

        Cercle26.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle26)) {
                    Pressbutton(2,6);
                }
            }
        });

        Cercle27.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle27)) {
                    Pressbutton(2,7);
                }
            }
        });

        Cercle28.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle28)) {
                    Pressbutton(2,8);
                }
            }
        });

        Cercle29.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle29)) {
                    Pressbutton(2,9);
                }
            }
        });

        Cercle30.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle30)) {
                    Pressbutton(3,0);
                }
            }
        });

        Cercle31.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle31)) {
                    Pressbutton(3,1);
                }
            }
        });

        Cercle32.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle32)) {
                    Pressbutton(3,2);
                }
            }
        });

        Cercle33.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle33)) {
                    Pressbutton(3,3);
                }
            }
        });

        Cercle34.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle34)) {
                    Pressbutton(3,4);
                }
            }
        });

        Cercle35.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle35)) {
                    Pressbutton(3,5);
                }
            }
        });

        Cercle36.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle36)) {
                    Pressbutton(3,6);
                }
            }
        });

        Cercle37.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle37)) {
                    Pressbutton(3,7);
                }
            }
        });

        Cercle38.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle38)) {
                    Pressbutton(3,8);
                }
            }
        });

        Cercle39.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle39)) {
                    Pressbutton(3,9);
                }
            }
        });

        Cercle40.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle40)) {
                    Pressbutton(4,0);
                }
            }
        });

        Cercle41.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle41)) {
                    Pressbutton(4,1);
                }
            }
        });

        Cercle42.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle42)) {
                    Pressbutton(4,2);
                }
            }
        });

        Cercle43.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle43)) {
                    Pressbutton(4,3);
                }
            }
        });

        Cercle44.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle44)) {
                    Pressbutton(4,4);
                }
            }
        });

        Cercle45.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle45)) {
                    Pressbutton(4,5);
                }
            }
        });

        Cercle46.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle46)) {
                    Pressbutton(4,6);
                }
            }
        });

        Cercle47.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle47)) {
                    Pressbutton(4,7);
                }
            }
        });

        Cercle48.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle48)) {
                    Pressbutton(4,8);
                }
            }
        });

        Cercle49.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle49)) {
                    Pressbutton(4,9);
                }
            }
        });

        Cercle50.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle50)) {
                    Pressbutton(5,0);
                }
            }
        });

        Cercle51.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle51)) {
                    Pressbutton(5,1);
                }
            }
        });

        Cercle52.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle52)) {
                    Pressbutton(5,2);
                }
            }
        });

        Cercle53.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle53)) {
                    Pressbutton(5,3);
                }
            }
        });

        Cercle54.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle54)) {
                    Pressbutton(5,4);
                }
            }
        });

        Cercle55.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle55)) {
                    Pressbutton(5,5);
                }
            }
        });

        Cercle56.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle56)) {
                    Pressbutton(5,6);
                }
            }
        });

        Cercle57.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle57)) {
                    Pressbutton(5,7);
                }
            }
        });

        Cercle58.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle58)) {
                    Pressbutton(5,8);
                }
            }
        });

        Cercle59.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle59)) {
                    Pressbutton(5,9);
                }
            }
        });

        Cercle60.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle60)) {
                    Pressbutton(6,0);
                }
            }
        });

        Cercle61.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle61)) {
                    Pressbutton(6,1);
                }
            }
        });

        Cercle62.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle62)) {
                    Pressbutton(6,2);
                }
            }
        });

        Cercle63.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle63)) {
                    Pressbutton(6,3);
                }
            }
        });

        Cercle64.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle64)) {
                    Pressbutton(6,4);
                }
            }
        });

        Cercle65.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle65)) {
                    Pressbutton(6,5);
                }
            }
        });

        Cercle66.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle66)) {
                    Pressbutton(6,6);
                }
            }
        });

        Cercle67.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle67)) {
                    Pressbutton(6,7);
                }
            }
        });

        Cercle68.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle68)) {
                    Pressbutton(6,8);
                }
            }
        });

        Cercle69.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle69)) {
                    Pressbutton(6,9);
                }
            }
        });

        Cercle70.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle70)) {
                    Pressbutton(7,0);
                }
            }
        });

        Cercle71.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle71)) {
                    Pressbutton(7,1);
                }
            }
        });

        Cercle72.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle72)) {
                    Pressbutton(7,2);
                }
            }
        });

        Cercle73.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle73)) {
                    Pressbutton(7,3);
                }
            }
        });

        Cercle74.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle74)) {
                    Pressbutton(7,4);
                }
            }
        });

        Cercle75.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle75)) {
                    Pressbutton(7,5);
                }
            }
        });

        Cercle76.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle76)) {
                    Pressbutton(7,6);
                }
            }
        });

        Cercle77.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle77)) {
                    Pressbutton(7,7);
                }
            }
        });

        Cercle78.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle78)) {
                    Pressbutton(7,8);
                }
            }
        });

        Cercle79.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle79)) {
                    Pressbutton(7,9);
                }
            }
        });

        Cercle80.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle80)) {
                    Pressbutton(8,0);
                }
            }
        });

        Cercle81.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle81)) {
                    Pressbutton(8,1);
                }
            }
        });

        Cercle82.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle82)) {
                    Pressbutton(8,2);
                }
            }
        });

        Cercle83.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle83)) {
                    Pressbutton(8,3);
                }
            }
        });

        Cercle84.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle84)) {
                    Pressbutton(8,4);
                }
            }
        });

        Cercle85.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle85)) {
                    Pressbutton(8,5);
                }
            }
        });

        Cercle86.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle86)) {
                    Pressbutton(8,6);
                }
            }
        });

        Cercle87.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle87)) {
                    Pressbutton(8,7);
                }
            }
        });

        Cercle88.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle88)) {
                    Pressbutton(8,8);
                }
            }
        });

        Cercle89.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle89)) {
                    Pressbutton(8,9);
                }
            }
        });

        Cercle90.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle90)) {
                    Pressbutton(9,0);
                }
            }
        });

        Cercle91.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle91)) {
                    Pressbutton(9,1);
                }
            }
        });

        Cercle92.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle92)) {
                    Pressbutton(9,2);
                }
            }
        });

        Cercle93.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle93)) {
                    Pressbutton(9,3);
                }
            }
        });

        Cercle94.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle94)) {
                    Pressbutton(9,4);
                }
            }
        });

        Cercle95.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle95)) {
                    Pressbutton(9,5);
                }
            }
        });

        Cercle96.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle96)) {
                    Pressbutton(9,6);
                }
            }
        });

        Cercle97.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle97)) {
                    Pressbutton(9,7);
                }
            }
        });

        Cercle98.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle98)) {
                    Pressbutton(9,8);
                }
            }
        });

        // Last cell, row 9 and column 9, which maps to list index 9*10+9 = 99.
        Cercle99.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (view == findViewById(R.id.Cercle99)) {
                    Pressbutton(9,9);
                }
            }
        });
    }

    /**
     * Places one straight ship of nombrecases cells at a random free spot, on TabGame when cas is
     * 1 and on TabGame1 otherwise. Valid placements need nombrecases from 1 to 10 so the start
     * range below is not empty; ships may touch, since only the ship's own cells are tested for 1.
     */
    private void FillTab(int nombrecases, int cas) {
        nombreAleatoire = (int)(Math.random() * 2);
        if (nombreAleatoire == 0) {
            // Draws a start cell and retries while any of the ship's cells already holds 1, so
            // ships never overlap; the loop ends only when a free run is found.
            do {
                // The start row is limited so the ship fits: for 5 cells, 10-5+1 = 6 gives rows 0
                // to 5, and a start at 5 fills rows 5 to 9.
                nombreAleatoirex = (int)(Math.random() * (10-nombrecases+1));
                nombreAleatoirey = (int)(Math.random() * 10);
                // Cleared before each attempt so a collision seen on an earlier attempt does not
                // force another retry.
                stop = false;
                if (cas == 1) {
                    for (int k = nombreAleatoirex; k < nombreAleatoirex + nombrecases; k++) {
                        if (TabGame[k][nombreAleatoirey] == 1) {
                            stop = true;
                        }
                    }
                }
                else
                {
                    for (int k = nombreAleatoirex; k < nombreAleatoirex + nombrecases; k++) {
                        if (TabGame1[k][nombreAleatoirey] == 1) {
                            stop = true;
                        }
                    }
                }
            } while (stop);

            // Committing after the search means a rejected attempt leaves the board unchanged.
            if (cas == 1) {
                for (int k = nombreAleatoirex; k < nombreAleatoirex + nombrecases; k++) {
                    TabGame[k][nombreAleatoirey] = 1;
                }
            }
            else
            {
                for (int k = nombreAleatoirex; k < nombreAleatoirex + nombrecases; k++) {
                    TabGame1[k][nombreAleatoirey] = 1;
                    // Paints the placed cell black on the player's grid using the same
                    // row*10+column index, for example row 2, column 6 is entry 26.
                    Tabcircle1.get(k*10+nombreAleatoirey).setColorFilter(Color.BLACK);
                }
            }
        } else {
            // Same search as above but along the column index: the start row ranges over 0 to 9
            // and the start column is limited so the run stays inside the board.
            do {
                nombreAleatoirex = (int)(Math.random() * 10);
                // For a 2-cell ship, 10-2+1 = 9 gives start columns 0 to 8, so the last cell is at
                // most column 9.
                nombreAleatoirey = (int)(Math.random() * (10-nombrecases+1));
                stop = false;
                if (cas == 1) {
                    for (int k = nombreAleatoirey; k < nombreAleatoirey + nombrecases; k++) {
                        if (TabGame[nombreAleatoirex][k] == 1) {
                            stop = true;
                        }
                    }
                }
                else
                {
                    for (int k = nombreAleatoirey; k < nombreAleatoirey + nombrecases; k++) {
                        if (TabGame1[nombreAleatoirex][k] == 1) {
                            stop = true;
                        }
                    }
                }
            } while (stop);

            if (cas == 1) {
                for (int k = nombreAleatoirey; k < nombreAleatoirey + nombrecases; k++) {
                    TabGame[nombreAleatoirex][k] = 1;
                }
            }
            else
            {
                for (int k = nombreAleatoirey; k < nombreAleatoirey + nombrecases; k++) {
                    TabGame1[nombreAleatoirex][k] = 1;
                    // Shows the player's own ship cell in black, indexed row*10+column.
                    Tabcircle1.get(nombreAleatoirex*10+k).setColorFilter(Color.BLACK);
                }
            }
        }
    }

    /**
     * Handles one player tap on (val1, val2) and, unless that shot ends the game, one computer
     * shot in reply. The computer first fires at a marked candidate cell on TabGame1 if one
     * exists, otherwise at a random untried cell, and the round ends when verification or
     * verification2 returns true.
     */
    private void Pressbutton(int val1, int val2) {
        // Taps are ignored after the game ends and on cells already shot (2 or -1), so a repeated
        // tap neither changes the board nor gives the computer an extra turn.
        if (stop == false && TabGame[val1][val2] != -1 && TabGame[val1][val2] != 2) {
            // A ship cell becomes 2 and turns red; since 2 is not 1, verification stops counting
            // it as remaining.
            if (TabGame[val1][val2] == 1) {
                Tabcircle.get(val1 * 10 + val2).setColorFilter(Color.RED);
                TabGame[val1][val2] = 2;
                Text.get(1).setText("Touché !");
            } else if (TabGame[val1][val2] == 0) {
                TabGame[val1][val2] = -1;
                Tabcircle.get(val1 * 10 + val2).setColorFilter(Color.BLUE);
                Text.get(1).setText("You missed !");
            }

            // The player wins once no cell of TabGame holds 1; stop is then set, so the computer's
            // turn below is skipped and later taps are ignored.
            if (verification() == true) {
                stop = true;
                Text.get(1).setText("You found all the boats, you won !");
                Text.get(0).setText("Click on the Start Button !");
                countp++;
                Text.get(2).setText("Player : " + countp);
            }

            // Computer's turn, played only if the player's shot did not end the game.
            if (stop == false) {
                // Reset each turn so that finding no marked cell below leaves both at -1 and
                // selects the random shot.
                absc = -1;
                ord = -1;

                // Scans for marked candidates (3 or 4); because later matches overwrite earlier
                // ones, the last marked cell in row-major order is chosen, for example (6,2) over
                // (5,8).
                for (int i = 0; i < 10; i++) {
                    for (int j = 0; j < 10; j++) {
                        if (TabGame1[i][j] == 3 || TabGame1[i][j] == 4) {
                            absc = i;
                            ord = j;
                        }
                    }
                }


                // No marked cell exists, so the computer picks a random cell. While the game is
                // still running, verification2 last found a 1 or 4, and with no 4 present that
                // leaves a 1, so the loop below has an eligible cell to reach.
                if (absc == -1 && ord == -1) {
                    // Redraws until the cell has not been shot before; without marks on the board
                    // the accepted cell holds 0 or 1.
                    do {
                        nombreAleatoirex = (int) (Math.random() * 10);
                        nombreAleatoirey = (int) (Math.random() * 10);
                    } while (TabGame1[nombreAleatoirex][nombreAleatoirey] == 2 || TabGame1[nombreAleatoirex][nombreAleatoirey] == -1);

                    // On a hit, the cell becomes 2 and red, and each orthogonal neighbour that is
                    // still 0 or 1 and inside the board gets +3, becoming a candidate (3 for
                    // water, 4 for a ship) for the next turns.
                    if (TabGame1[nombreAleatoirex][nombreAleatoirey] == 1) {
                        TabGame1[nombreAleatoirex][nombreAleatoirey] = 2;
                        Tabcircle1.get(nombreAleatoirex*10+nombreAleatoirey).setColorFilter(Color.RED);

                        // Bounds checks skip neighbours outside the board: a hit at (0,4) marks
                        // only (1,4), (0,3) and (0,5), if they hold 0 or 1.
                        if (nombreAleatoirex > 0 && (TabGame1[nombreAleatoirex - 1][nombreAleatoirey] == 0 || TabGame1[nombreAleatoirex - 1][nombreAleatoirey] == 1)) {
                            TabGame1[nombreAleatoirex - 1][nombreAleatoirey] += 3;
                        }
                        if (nombreAleatoirex < 9 && (TabGame1[nombreAleatoirex + 1][nombreAleatoirey] == 0 || TabGame1[nombreAleatoirex + 1][nombreAleatoirey] == 1)) {
                            TabGame1[nombreAleatoirex + 1][nombreAleatoirey] += 3;
                        }
                        if (nombreAleatoirey > 0 && (TabGame1[nombreAleatoirex][nombreAleatoirey - 1] == 0 || TabGame1[nombreAleatoirex][nombreAleatoirey - 1] == 1)) {
                            TabGame1[nombreAleatoirex][nombreAleatoirey - 1] += 3;
                        }
                        if (nombreAleatoirey < 9 && (TabGame1[nombreAleatoirex][nombreAleatoirey + 1] == 0 || TabGame1[nombreAleatoirex][nombreAleatoirey + 1] == 1)) {
                            TabGame1[nombreAleatoirex][nombreAleatoirey + 1] += 3;
                        }
                    }
                    // Checked after the hit branch; a cell just set to 2 fails this test, so
                    // exactly one of the two branches acts on the shot cell.
                    if (TabGame1[nombreAleatoirex][nombreAleatoirey] == 0) {
                        TabGame1[nombreAleatoirex][nombreAleatoirey] = -1;
                        Tabcircle1.get(nombreAleatoirex*10+nombreAleatoirey).setColorFilter(Color.BLUE);
                    }

                } else {
                    // Targeted shot at a marked ship cell: it becomes a red hit and the computer
                    // then decides where to aim next.
                    if (TabGame1[absc][ord] == 4) {
                        TabGame1[absc][ord] = 2;
                        Tabcircle1.get(absc*10+ord).setColorFilter(Color.RED);

                        // If this hit forms a line with another hit, ChercheEnsemble marks the
                        // cells extending that line. All marks are then removed and the search is
                        // run again, so only the line's end cells stay as candidates and the
                        // scattered neighbour marks from earlier hits are discarded.
                        if (ChercheEnsemble() == true) {
                            System.out.println("Ok");
                            // Removes every mark: 3 returns to 0 and 4 returns to 1, since only
                            // those two codes are 3 or more; this also removes the marks just set
                            // by the first call, which is why the second call is needed.
                            for (int i = 0; i < 10; i++) {
                                for (int j = 0; j < 10; j++) {
                                    if (TabGame1[i][j] >= 3) {
                                        TabGame1[i][j] -= 3;
                                    }
                                }
                            }
                            // Re-marks the open cells at the ends of every line of two adjacent
                            // hits; its return value is not needed because the first call already
                            // found at least one.
                            ChercheEnsemble();
                        } else {
                            // No line of hits exists, so the new hit's open neighbours are marked
                            // in the same way as after a random hit.
                            if (absc > 0 && (TabGame1[absc - 1][ord] == 0 || TabGame1[absc - 1][ord] == 1)) {
                                TabGame1[absc - 1][ord] += 3;
                            }
                            if (absc < 9 && (TabGame1[absc + 1][ord] == 0 || TabGame1[absc + 1][ord] == 1)) {
                                TabGame1[absc + 1][ord] += 3;
                            }
                            if (ord > 0 && (TabGame1[absc][ord - 1] == 0 || TabGame1[absc][ord - 1] == 1)) {
                                TabGame1[absc][ord - 1] += 3;
                            }
                            if (ord < 9 && (TabGame1[absc][ord + 1] == 0 || TabGame1[absc][ord + 1] == 1)) {
                                TabGame1[absc][ord + 1] += 3;
                            }
                        }
                    }
                    // Targeted shot at a marked water cell: it becomes a blue miss and its other
                    // marks stay for later turns. A cell just set to 2 above fails this test, so
                    // only one branch acts.
                    if (TabGame1[absc][ord] == 3) {
                        TabGame1[absc][ord] = -1;
                        Tabcircle1.get(absc*10+ord).setColorFilter(Color.BLUE);
                    }
                }

                // The computer wins once TabGame1 holds no 1 or 4, that is no ship cell left
                // unhit, marked or not; the player's score is not changed.
                if (verification2() == true) {
                    stop = true;
                    Text.get(1).setText("Your enemy sank all your ships, you lost !");
                    countAI++;
                    Text.get(3).setText("AI : " + countAI);
                    Text.get(0).setText("Click on the Start Button !");

                    // Reveals the computer's remaining unhit ships in black on the target grid;
                    // cells already hit stay red.
                    for (int i = 0; i < 10; i++) {
                        for (int j = 0; j < 10; j++) {
                            if (TabGame[i][j] == 1) {
                                Tabcircle.get(i*10+j).setColorFilter(Color.BLACK);
                            }
                        }
                    }
                }
            }
        }
    }

    //Return true if all the multi cases boats have been found
    private boolean verification() {
        // Any cell still equal to 1 means an unhit ship cell remains, so the scan stops at the
        // first one; a board with no ship cells at all also returns true.
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                if (TabGame[i][j] == 1) {
                    return false;
                }
            }
        }
        return true;
    }

    //Return true if the computer finds all the multi cases boats
    private boolean verification2() {
        // Ship cells can also be marked as candidates with value 4, so both 1 and 4 count as
        // unhit; if only 1 were tested, the computer could win while a marked ship cell was still
        // standing.
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                if (TabGame1[i][j] == 1 || TabGame1[i][j] == 4) {
                    return false;
                }
            }
        }
        return true;
    }

    //Marks the cells that extend a line of hits as targets; returns true if any cell was marked
    private boolean ChercheEnsemble() {
        // Set when at least one cell was marked; the caller uses this to choose between line
        // targeting and plain neighbour marking.
        boolean ver = false;

        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Only rows 1 to 8 act as the middle cell, so both neighbours stay inside the
                // board; a hit pair touching the edge is still found from its inner cell, for
                // example hits at (0,3) and (1,3) are seen at i=1, which marks (2,3).
                if (i > 0 && i < 9) {
                    // Example: hits at (4,5) and (5,5) with (3,5)=0 and (6,5)=1. At i=4 the second
                    // test marks (3,5) as 3, and at i=5 the first test marks (6,5) as 4. A cell is
                    // only marked while it is 0 or 1, so it never gets +3 twice.
                    if (TabGame1[i][j] == 2 && TabGame1[i - 1][j] == 2 && (TabGame1[i + 1][j] == 0 || TabGame1[i + 1][j] == 1)) {
                        TabGame1[i + 1][j] += 3;
                        ver = true;
                    }
                    if (TabGame1[i][j] == 2 && TabGame1[i + 1][j] == 2 && (TabGame1[i - 1][j] == 0 || TabGame1[i - 1][j] == 1)) {
                        TabGame1[i - 1][j] += 3;
                        ver = true;
                    }
                }

                // The same test along a row, with columns 1 to 8 as the middle cell, marking the
                // open cell to the right or left of two adjacent hits.
                if (j > 0 && j < 9) {
                    if (TabGame1[i][j] == 2 && TabGame1[i][j - 1] == 2 && (TabGame1[i][j + 1] == 0 || TabGame1[i][j + 1] == 1)) {
                        TabGame1[i][j + 1] += 3;
                        ver = true;
                    }
                    if (TabGame1[i][j] == 2 && TabGame1[i][j + 1] == 2 && (TabGame1[i][j - 1] == 0 || TabGame1[i][j - 1] == 1)) {
                        TabGame1[i][j - 1] += 3;
                        ver = true;
                    }
                }
            }
        }

        // Returns false when no two adjacent hits have an open cell at either end, including when
        // there is only one hit.
        return ver;
    }
}
