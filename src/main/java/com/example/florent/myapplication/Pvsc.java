/*
 * Runs a one-player Connect 4 game against a rule-based computer opponent on a 7-column by 6-row
 * grid of circle views. Tab holds every cell (2 empty, 0 player, 1 computer) and Tabhauteur the
 * top filled row of each column; both must stay in step with the colours shown in TabCircle. The
 * start button clears the board. Each column tap goes through PressButton, which drops the
 * player's disc and checks for a win with Verification. It then scores every column by trying
 * discs in place with Verification3, Verif2 and Verification, and drops the computer's disc. Win
 * updates the messages and scores and sets fin, so taps are ignored until the next start.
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

public class Pvsc extends AppCompatActivity {
    ConstraintLayout layout = null;
    int random = 0;
    /**
     * Row index of the top disc in each column: -1 means empty and 5 means full, so a column takes
     * a disc only while its value is below 5.
     */
    int[] Tabhauteur = new int[7];
    /**
     * Board indexed [column][row]: 2 is empty, 0 a player disc and 1 a computer disc. Row 0 is
     * filled first and rows fill upward without gaps.
     */
    int[][] Tab = new int[7][6];
    int compteurp = 0;
    int compteurAI = 0;
    /**
     * Colour credited by Win and looked for by Verification3 and the last scan of Verification: 0
     * for the player, 1 for the computer.
     */
    int couleur = 0;
    /**
     * Set by Win; while true, PressButton ignores taps until the start button clears it.
     */
    boolean fin = false;
    boolean end = false;
    boolean player = false;
    /**
     * Score for each column as the computer's next move, rebuilt on every player move. The highest
     * score is played, and -1 marks a column that would let the player win in the cell right
     * above.
     */
    int[] tabposs = new int[7];
    /**
     * Best score found so far; abscisseMax is the leftmost column holding it.
     */
    int Max = 0;
    int abscisseMax = 0;
    /**
     * Circle views in row-major order, so the cell at column x, row y sits at index x + y*7
     * (column 2, row 3 gives 23).
     */
    ArrayList<ImageView> TabCircle = new ArrayList<ImageView>();
    /**
     * Message views in fixed slots: 0 start hint, 1 result line, 2 computer score, 3 player score.
     */
    ArrayList<TextView> Text = new ArrayList<TextView>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = (ConstraintLayout) ConstraintLayout.inflate(this, R.layout.pvsp, null);
        setContentView(layout);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true); // show or hide the default home button
        actionBar.setIcon(R.mipmap.ic_launcher);
        setTitle("Connect 4 - P vs C");
        layout.setBackgroundColor(Color.argb(255, 220, 220, 255));


        final Button buttonstart = (Button) findViewById(R.id.buttonstart);
        ImageView Cercle00 = (ImageView) findViewById(R.id.Cercle00);
        ImageView Cercle10 = (ImageView) findViewById(R.id.Cercle10);
        ImageView Cercle20 = (ImageView) findViewById(R.id.Cercle20);
        ImageView Cercle30 = (ImageView) findViewById(R.id.Cercle30);
        ImageView Cercle40 = (ImageView) findViewById(R.id.Cercle40);
        ImageView Cercle50 = (ImageView) findViewById(R.id.Cercle50);
        ImageView Cercle60 = (ImageView) findViewById(R.id.Cercle60);
        ImageView Cercle01 = (ImageView) findViewById(R.id.Cercle01);
        ImageView Cercle11 = (ImageView) findViewById(R.id.Cercle11);
        ImageView Cercle21 = (ImageView) findViewById(R.id.Cercle21);
        ImageView Cercle31 = (ImageView) findViewById(R.id.Cercle31);
        ImageView Cercle41 = (ImageView) findViewById(R.id.Cercle41);
        ImageView Cercle51 = (ImageView) findViewById(R.id.Cercle51);
        ImageView Cercle61 = (ImageView) findViewById(R.id.Cercle61);
        ImageView Cercle02 = (ImageView) findViewById(R.id.Cercle02);
        ImageView Cercle12 = (ImageView) findViewById(R.id.Cercle12);
        ImageView Cercle22 = (ImageView) findViewById(R.id.Cercle22);
        ImageView Cercle32 = (ImageView) findViewById(R.id.Cercle32);
        ImageView Cercle42 = (ImageView) findViewById(R.id.Cercle42);
        ImageView Cercle52 = (ImageView) findViewById(R.id.Cercle52);
        ImageView Cercle62 = (ImageView) findViewById(R.id.Cercle62);
        ImageView Cercle03 = (ImageView) findViewById(R.id.Cercle03);
        ImageView Cercle13 = (ImageView) findViewById(R.id.Cercle13);
        ImageView Cercle23 = (ImageView) findViewById(R.id.Cercle23);
        ImageView Cercle33 = (ImageView) findViewById(R.id.Cercle33);
        ImageView Cercle43 = (ImageView) findViewById(R.id.Cercle43);
        ImageView Cercle53 = (ImageView) findViewById(R.id.Cercle53);
        ImageView Cercle63 = (ImageView) findViewById(R.id.Cercle63);
        ImageView Cercle04 = (ImageView) findViewById(R.id.Cercle04);
        ImageView Cercle14 = (ImageView) findViewById(R.id.Cercle14);
        ImageView Cercle24 = (ImageView) findViewById(R.id.Cercle24);
        ImageView Cercle34 = (ImageView) findViewById(R.id.Cercle34);
        ImageView Cercle44 = (ImageView) findViewById(R.id.Cercle44);
        ImageView Cercle54 = (ImageView) findViewById(R.id.Cercle54);
        ImageView Cercle64 = (ImageView) findViewById(R.id.Cercle64);
        ImageView Cercle05 = (ImageView) findViewById(R.id.Cercle05);
        ImageView Cercle15 = (ImageView) findViewById(R.id.Cercle15);
        ImageView Cercle25 = (ImageView) findViewById(R.id.Cercle25);
        ImageView Cercle35 = (ImageView) findViewById(R.id.Cercle35);
        ImageView Cercle45 = (ImageView) findViewById(R.id.Cercle45);
        ImageView Cercle55 = (ImageView) findViewById(R.id.Cercle55);
        ImageView Cercle65 = (ImageView) findViewById(R.id.Cercle65);
        LinearLayout C0 = (LinearLayout) findViewById(R.id.C0);
        LinearLayout C1 = (LinearLayout) findViewById(R.id.C1);
        LinearLayout C2 = (LinearLayout) findViewById(R.id.C2);
        LinearLayout C3 = (LinearLayout) findViewById(R.id.C3);
        LinearLayout C4 = (LinearLayout) findViewById(R.id.C4);
        LinearLayout C5 = (LinearLayout) findViewById(R.id.C5);
        LinearLayout C6 = (LinearLayout) findViewById(R.id.C6);
        final LinearLayout Boxplay = (LinearLayout) findViewById(R.id.Boxplay);
        TextView TextStart = (TextView) findViewById(R.id.TextStart);
        TextView EndText = (TextView) findViewById(R.id.EndText);
        TextView Scorep1 = (TextView) findViewById(R.id.Scorep1);
        TextView Scorep2 = (TextView) findViewById(R.id.Scorep2);


        // The order of adds fixes the slots that Win and the start button write to.
        Text.add(TextStart);
        Text.add(EndText);
        Text.add(Scorep1);
        Text.add(Scorep2);
        Text.get(2).setText("AI : " + 0);
        Text.get(1).setText("So you think you can outsmart the Ai ?");
        Text.get(3).setText("Player : " + 0);


        // Seven circles per row, row 0 first, which matches the x + y*7 indexing used in
        // PressButton.
        TabCircle.add(Cercle00);
        TabCircle.add(Cercle10);
        TabCircle.add(Cercle20);
        TabCircle.add(Cercle30);
        TabCircle.add(Cercle40);
        TabCircle.add(Cercle50);
        TabCircle.add(Cercle60);

        TabCircle.add(Cercle01);
        TabCircle.add(Cercle11);
        TabCircle.add(Cercle21);
        TabCircle.add(Cercle31);
        TabCircle.add(Cercle41);
        TabCircle.add(Cercle51);
        TabCircle.add(Cercle61);

        TabCircle.add(Cercle02);
        TabCircle.add(Cercle12);
        TabCircle.add(Cercle22);
        TabCircle.add(Cercle32);
        TabCircle.add(Cercle42);
        TabCircle.add(Cercle52);
        TabCircle.add(Cercle62);

        TabCircle.add(Cercle03);
        TabCircle.add(Cercle13);
        TabCircle.add(Cercle23);
        TabCircle.add(Cercle33);
        TabCircle.add(Cercle43);
        TabCircle.add(Cercle53);
        TabCircle.add(Cercle63);

        TabCircle.add(Cercle04);
        TabCircle.add(Cercle14);
        TabCircle.add(Cercle24);
        TabCircle.add(Cercle34);
        TabCircle.add(Cercle44);
        TabCircle.add(Cercle54);
        TabCircle.add(Cercle64);

        TabCircle.add(Cercle05);
        TabCircle.add(Cercle15);
        TabCircle.add(Cercle25);
        TabCircle.add(Cercle35);
        TabCircle.add(Cercle45);
        TabCircle.add(Cercle55);
        TabCircle.add(Cercle65);

        buttonstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks every cell empty with 2; all the checks treat 2 as empty.
                for(int i = 0; i < 7; i++){
                    for(int j = 0; j < 6; j++){
                        Tab[i][j] = 2;
                    }
                }
                Boxplay.setVisibility(View.VISIBLE);
                Text.get(1).setText("So you think you can outsmart the AI ?");
                fin = false;
                end = false;
                for(int i = 0; i < TabCircle.size(); i++){
                    TabCircle.get(i).setColorFilter(Color.WHITE);
                }
                // Heights go back to -1 so the first disc in each column lands in row 0.
                for(int i = 0; i < Tabhauteur.length; i++){
                    Tabhauteur[i] = -1;
                    Text.get(0).setText("");
                }

            }
        });

        // Each column strip passes its own index, 0 to 6, to PressButton.
        C0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PressButton(0);
            }

        });
        C1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PressButton(1);
            }

        });

        C2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PressButton(2);
            }

        });

        C3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PressButton(3);
            }

        });

        C4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PressButton(4);
            }

        });

        C5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PressButton(5);
            }

        });

        C6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PressButton(6);
            }

        });
    }

    void PressButton(int val) {
        if(fin == false){
            // Row 5 is the top, so a full column ignores the tap and the computer does not move.
            if(Tabhauteur[val]<5) {
                // Scores are cleared first because the passes below only raise marks where a test
                // succeeds.
                for(int i = 0; i < tabposs.length; i++){
                    tabposs[i] = 0;
                }

                // Raises the height first and then uses it as the row, e.g. an empty column 3 gets
                // row 0 and circle index 3.
                Tabhauteur[val]++;
                TabCircle.get(val + Tabhauteur[val] * 7).setColorFilter(Color.YELLOW);
                Tab[val][Tabhauteur[val]] = 0;
                // couleur 0 makes Win credit the player if this disc completes a line.
                couleur = 0;
                end = true;
                if(Verification()){
                    Win();

                }else {
                    end = false;
                    couleur = 1;
                    // Pass 1: each open column briefly gets a computer disc, and the move is then
                    // undone. The column is marked 1 if the board then holds three computer discs
                    // with a playable fourth cell. The scan covers the whole board, so a threat
                    // that already exists also marks the column.
                    for(int i = 0; i < tabposs.length; i++){
                        if(Tabhauteur[i] < 5) {
                            Tabhauteur[i]++;
                            Tab[i][Tabhauteur[i]] = 1;
                            if (Verification3()) tabposs[i] = 1;
                            Tab[i][Tabhauteur[i]] = 2;
                            Tabhauteur[i]--;
                        }
                    }

                    // Pass 2: the same trial with a player disc; a resulting open three is marked
                    // 2, so the computer takes the cell first.
                    couleur = 0;
                    for(int i = 0; i < tabposs.length; i++){
                        if(Tabhauteur[i] < 5) {
                            Tabhauteur[i]++;
                            Tab[i][Tabhauteur[i]] = 0;
                            if (Verification3()) tabposs[i] = 2;
                            Tab[i][Tabhauteur[i]] = 2;
                            Tabhauteur[i]--;
                        }
                    }
                    couleur = 0;



                    // Pass 3 runs on columns 1 to 5 only. It marks 3 where a player disc would
                    // make three in a middle row with both ends empty and playable, a threat
                    // two-sided enough to need blocking now.
                    for(int i = 1; i < (tabposs.length - 1); i++){
                        if(Tabhauteur[i] < 5) {
                            Tabhauteur[i]++;
                            Tab[i][Tabhauteur[i]] = 0;
                            if (Verif2()) tabposs[i] = 3;
                            Tab[i][Tabhauteur[i]] = 2;
                            Tabhauteur[i]--;
                        }
                    }
                    couleur = 0;
                    // Pass 4 needs two free rows. It puts a player disc two above the top, leaving
                    // the cell in between empty, which stands for the cell the player could take
                    // after the computer plays here. A win found there marks the column -1.
                    for(int i = 0; i < tabposs.length; i++){
                        if(Tabhauteur[i] < 4) {
                            Tabhauteur[i] += 2;
                            Tab[i][Tabhauteur[i]] = 0;
                            if (Verification()) tabposs[i] = -1;
                            Tab[i][Tabhauteur[i]] = 2;
                            Tabhauteur[i] -= 2;
                        }
                    }

                    couleur = 0;
                    // Pass 5 marks 4 where the player's disc alone would win, so the computer
                    // blocks it.
                    for(int i = 0; i < tabposs.length; i++){
                        if(Tabhauteur[i] < 5) {
                            Tabhauteur[i]++;
                            Tab[i][Tabhauteur[i]] = 0;
                            if (Verification()) tabposs[i] = 4;
                            Tab[i][Tabhauteur[i]] = 2;
                            Tabhauteur[i]--;
                        }
                    }

                    couleur = 1;
                    // Pass 6 marks 5 where the computer's own disc would win. Because later passes
                    // overwrite earlier ones, the final order is 5, 4, -1, 3, 2, 1, then 0.
                    for(int i = 0; i < tabposs.length; i++){
                        if(Tabhauteur[i] < 5) {
                            Tabhauteur[i]++;
                            Tab[i][Tabhauteur[i]] = 1;
                            if (Verification()) tabposs[i] = 5;
                            Tab[i][Tabhauteur[i]] = 2;
                            Tabhauteur[i]--;
                        }
                    }

                    couleur = 1;
                    // Max starts below -1 so any open column is selected. The strict comparison
                    // keeps the leftmost column on ties.
                    Max = -2;
                    for(int i = 0; i < tabposs.length; i++){
                        if(Tabhauteur[i] < 5 && Max < tabposs[i]) {
                            Max = tabposs[i];
                            abscisseMax = i;
                        }
                    }
                    switch(Max){
                        case 0:
                            // No threat found: a random open column not marked -1. The loop ends
                            // because the column holding Max meets both tests.
                            do{
                                random = (int)(Math.random()*7);
                            }while(Tabhauteur[random] > 4 || tabposs[random] == -1);
                            Tabhauteur[random] = Tabhauteur[random]+1;
                            TabCircle.get(random + Tabhauteur[random]*7).setColorFilter(Color.RED);
                            Tab[random][Tabhauteur[random]] = 1;
                            break;
                        case -1:
                            // Every open column is marked -1, so any open column is taken at
                            // random.
                            do{
                                random = (int)(Math.random()*7);
                            }while(Tabhauteur[random] > 4);
                            Tabhauteur[random] = Tabhauteur[random]+1;
                            TabCircle.get(random + Tabhauteur[random]*7).setColorFilter(Color.RED);
                            Tab[random][Tabhauteur[random]] = 1;
                            break;
                        default:
                            // Plays the best-scored column, e.g. tabposs {0,4,0,5,...} picks
                            // column 3.
                            Tabhauteur[abscisseMax] = Tabhauteur[abscisseMax]+1;
                            TabCircle.get(abscisseMax + Tabhauteur[abscisseMax]*7).setColorFilter(Color.RED);
                            Tab[abscisseMax][Tabhauteur[abscisseMax]] = 1;
                            break;
                    }



                    // couleur is still 1, so a win found here is credited to the computer.
                    end = true;
                    if(Verification()){
                        Win();
                    }
                    end = false;
                }





            }
        }
    }

    /**
     * couleur tells whose disc just completed the line; fin then blocks further taps.
     */
    void Win(){
        if(couleur == 0){
            Text.get(1).setText("You won !");
            compteurp++;
            Text.get(3).setText("Player : " + compteurp);
        }else{
            Text.get(1).setText("AI wins !");
            compteurAI++;
            Text.get(2).setText("AI : " + compteurAI);
        }
        Text.get(0).setText("Click on the Start Button !");
        fin = true;
    }

    /**
     * Scans the whole board for four equal discs in a row. The first three scans accept any
     * non-empty colour, and the fourth accepts only the colour in couleur, so callers set couleur
     * beforehand.
     */
    private boolean Verification() {
        // Boucle de parcours du Tableau de gauche à droite
        for (int y = 0; y < 6; y++) {

            for (int x = 0; x < 7; x++) {
                // The x + 3 < 7 test limits starts to columns 0 to 3, so index x + 3 stays in
                // bounds.
                if ((x + 3 < 7) && (Tab[x][y] != 2 && Tab[x][y] == Tab[x + 1][y] && Tab[x][y] == Tab[x + 2][y] && Tab[x][y] == Tab[x + 3][y])) {
                    return true;
                }

            }
        }

        // Boucle de parcours du Tableau de haut en bas
        for (int y = 0; y < 6; y++) {

            for (int x = 0; x < 7; x++) {
                // Vertical lines can only start in rows 0 to 2.
                if ((y + 3 < 6) && (Tab[x][y] != 2 && Tab[x][y] == Tab[x][y + 1] && Tab[x][y] == Tab[x][y + 2] && Tab[x][y] == Tab[x][y + 3])) {
                    return true;
                }

            }
        }

        // Parcours de bas- gauche en haut-droite
        for (int y = 0; y < 6; y++) {

            for (int x = 0; x < 7; x++) {
                // Rising diagonal: starts need x up to 3 and y up to 2.
                if ((x + 3 < 7) && (y + 3 < 6) && (Tab[x][y] != 2 && Tab[x][y] == Tab[x + 1][y + 1] && Tab[x][y] == Tab[x + 2][y + 2] && Tab[x][y] == Tab[x + 3][y + 3])) {
                    return true;
                }

            }
        }

        // Parcours de bas–droite en haut-gauche
        for (int y = 0; y < 3; y++) {

            // Falling diagonal: x runs 3 to 6 and y 0 to 2, so x - 3 and y + 3 stay on the board.
            for (int x = 3; x < 7; x++) {
                if ((Tab[x][y] == couleur && Tab[x][y] == Tab[x - 1][y + 1] && Tab[x][y] == Tab[x - 2][y + 2] && Tab[x][y] == Tab[x - 3][y + 3])) {
                    return true;
                }

            }
        }

        return false;
    }

    /**
     * Looks only for player discs (0), whatever couleur holds.
     */
    private boolean Verif2(){
        for(int y = 0; y < 6; y++){
            for(int x = 1; x < 4; x++){
                // Three player discs in columns x to x+2 of row y, with the cells on both sides
                // empty and each resting on its column's top disc (height y - 1). For example,
                // player discs at columns 2 to 4 of row 0 with columns 1 and 5 empty make both
                // ends playable.
                if((Tab[x][y] == 0 && Tab[x+1][y] == 0 && Tab[x+2][y] == 0) && (Tab[x-1][y] == 2 && Tab[x+3][y] == 2)
                        && (y-1 == Tabhauteur[x-1]) &&(y-1 == Tabhauteur[x+3])) return true;
            }
        }
        return false;
    }

    /**
     * True when the colour in couleur has three in a line and the fourth cell is the next one
     * playable in its column, judged with the current heights, trial disc included.
     */
    private boolean Verification3(){
        for(int y = 0; y < 6; y++){
            for(int x = 0; x < 4; x++){
                // Horizontal: only the gap to the right of the three is tested; it is playable
                // when that column's top is row y - 1.
                if((Tab[x][y] == couleur && Tab[x][y] == Tab[x + 1][y] && Tab[x][y] == Tab[x + 2][y])
                && (Tab[x+3][y] == 2) && (y-1 ==  Tabhauteur[x+3])) return true;
            }
        }

        for(int y = 0; y < 3; y++){
            for(int x = 0; x < 7; x++){

                // Vertical: an empty cell right above three stacked discs is always the column's
                // next free cell, since columns fill from row 0 without gaps.
                if((Tab[x][y] == couleur && Tab[x][y] == Tab[x][y+1] && Tab[x][y] == Tab[x][y+2])
                && (Tab[x][y+3] == 2) ){

                    return true;
                }
            }
        }
        for(int y = 0; y < 3; y++){
            for(int x = 0; x < 4; x++){
                // Rising diagonal: the fourth cell at (x+3, y+3) is playable only when that
                // column's top disc is at row y + 2.
                if((Tab[x][y] == couleur && Tab[x][y] == Tab[x + 1][y+1] && Tab[x][y] == Tab[x + 2][y+2])
                && (Tab[x+3][y+3] == 2) && (y+2 ==  Tabhauteur[x+3])) {
                    return true;
                }
            }
        }

        for(int y = 0; y < 3; y++){
            for(int x = 3; x < 7; x++){
                // Falling diagonal, the mirror case: the fourth cell at (x-3, y+3) needs that
                // column's top at row y + 2.
                if((Tab[x][y] == couleur && Tab[x][y] == Tab[x-1][y+1] && Tab[x][y] == Tab[x-2][y+2])
                && (Tab[x-3][y+3] == 2) && (y+2 == Tabhauteur[x-3])) {
                    return true;
                }
            }
        }
        return false;
    }
}
