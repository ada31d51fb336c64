/*
 * Runs a two-player Connect 4 game on a board of 7 columns by 6 rows. onCreate collects the 42
 * disc views, the turn indicator and four text views into lists, then wires the start button and
 * the seven column views. The start handler resets the grid, the column heights and the end flag,
 * and picks at random who begins. Each column click goes to PressButton, which drops a disc into
 * Tab, colours the matching view, passes the turn and calls Verification. When Verification finds
 * four in a row, Win credits the player who just moved and sets fin, so further drops are ignored
 * until the next start; Tab, Tabhauteur, player, couleur and fin are shared by all these handlers.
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

public class Pvsp extends AppCompatActivity {

    /**
     * Root view inflated in onCreate, where its background is also tinted.
     */
    ConstraintLayout layout = null;

    /**
     * Indexed [column][row]: 2 marks an empty cell, 1 a red disc and 0 a yellow disc; the start
     * handler sets every cell to 2.
     */
    int[][] Tab = new int[7][6]; //Tableau qui sert de grille
    /**
     * Set to 0 or 1 by the start handler; 0 gives yellow the first move.
     */
    int random = 0; //Génération de nombre aléatoire

    /**
     * For each column, the row index of its highest disc; -1 after start means empty, so the first
     * drop lands in row 0, and 5 means the column is full.
     */
    int[] Tabhauteur = new int[7]; //Tableau pour chaque position verticale
    /**
     * compteurp1 counts red wins and compteurp2 yellow wins; start does not reset them, so scores
     * add up across games.
     */
    int compteurp1 = 0, compteurp2 = 0; //Score des joueurs
    /**
     * 1 after a red move and 0 after a yellow move, matching the Tab codes; only the last diagonal
     * pass of Verification reads it.
     */
    int couleur = 0; //variable pour la vérification diagonale

    /**
     * player true means red is to move; while fin is true PressButton ignores every column click.
     */
    boolean fin = false, player = false; //Fin pour bloquer la partie, player pour savoir quel joueur joue
    /**
     * The 42 disc views in row order, so the disc for column c and row r sits at index r*7 + c.
     */
    ArrayList<ImageView> TabCircle = new ArrayList<>();
    /**
     * Holds only the turn indicator, which shows the colour of the player to move and is hidden by
     * Win.
     */
    ArrayList<ImageView> Rect11 = new ArrayList<>();
    /**
     * Index 0 is the start prompt, 1 the status message, 2 red's score and 3 yellow's score.
     */
    ArrayList<TextView> Text = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = (ConstraintLayout) ConstraintLayout.inflate(this,R.layout.pvsp,null);
        setContentView(layout);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        setTitle("Connect 4 - P vs P");
        layout.setBackgroundColor(Color.argb(255, 220, 220, 255)); //colorisation du fond
        final Button buttonstart = (Button) findViewById(R.id.buttonstart);
        final ImageView Cercle00 = (ImageView) findViewById(R.id.Cercle00);
        final ImageView Cercle10 = (ImageView) findViewById(R.id.Cercle10);
        final ImageView Cercle20 = (ImageView) findViewById(R.id.Cercle20);
        final ImageView Cercle30 = (ImageView) findViewById(R.id.Cercle30);
        final ImageView Cercle40 = (ImageView) findViewById(R.id.Cercle40);
        final ImageView Cercle50 = (ImageView) findViewById(R.id.Cercle50);
        final ImageView Cercle60 = (ImageView) findViewById(R.id.Cercle60);
        final ImageView Cercle01 = (ImageView) findViewById(R.id.Cercle01);
        final ImageView Cercle11 = (ImageView) findViewById(R.id.Cercle11);
        final ImageView Cercle21 = (ImageView) findViewById(R.id.Cercle21);
        final ImageView Cercle31 = (ImageView) findViewById(R.id.Cercle31);
        final ImageView Cercle41 = (ImageView) findViewById(R.id.Cercle41);
        final ImageView Cercle51 = (ImageView) findViewById(R.id.Cercle51);
        final ImageView Cercle61 = (ImageView) findViewById(R.id.Cercle61);
        final ImageView Cercle02 = (ImageView) findViewById(R.id.Cercle02);
        final ImageView Cercle12 = (ImageView) findViewById(R.id.Cercle12);
        final ImageView Cercle22 = (ImageView) findViewById(R.id.Cercle22);
        final ImageView Cercle32 = (ImageView) findViewById(R.id.Cercle32);
        final ImageView Cercle42 = (ImageView) findViewById(R.id.Cercle42);
        final ImageView Cercle52 = (ImageView) findViewById(R.id.Cercle52);
        final ImageView Cercle62 = (ImageView) findViewById(R.id.Cercle62);
        final ImageView Cercle03 = (ImageView) findViewById(R.id.Cercle03);
        final ImageView Cercle13 = (ImageView) findViewById(R.id.Cercle13);
        final ImageView Cercle23 = (ImageView) findViewById(R.id.Cercle23);
        final ImageView Cercle33 = (ImageView) findViewById(R.id.Cercle33);
        final ImageView Cercle43 = (ImageView) findViewById(R.id.Cercle43);
        final ImageView Cercle53 = (ImageView) findViewById(R.id.Cercle53);
        final ImageView Cercle63 = (ImageView) findViewById(R.id.Cercle63);
        final ImageView Cercle04 = (ImageView) findViewById(R.id.Cercle04);
        final ImageView Cercle14 = (ImageView) findViewById(R.id.Cercle14);
        final ImageView Cercle24 = (ImageView) findViewById(R.id.Cercle24);
        final ImageView Cercle34 = (ImageView) findViewById(R.id.Cercle34);
        final ImageView Cercle44 = (ImageView) findViewById(R.id.Cercle44);
        final ImageView Cercle54 = (ImageView) findViewById(R.id.Cercle54);
        final ImageView Cercle64 = (ImageView) findViewById(R.id.Cercle64);
        final ImageView Cercle05 = (ImageView) findViewById(R.id.Cercle05);
        final ImageView Cercle15 = (ImageView) findViewById(R.id.Cercle15);
        final ImageView Cercle25 = (ImageView) findViewById(R.id.Cercle25);
        final ImageView Cercle35 = (ImageView) findViewById(R.id.Cercle35);
        final ImageView Cercle45 = (ImageView) findViewById(R.id.Cercle45);
        final ImageView Cercle55 = (ImageView) findViewById(R.id.Cercle55);
        final ImageView Cercle65 = (ImageView) findViewById(R.id.Cercle65);
        //Récupération de chaque disque de la grille

        LinearLayout C0 = (LinearLayout) findViewById(R.id.C0);
        LinearLayout C1 = (LinearLayout) findViewById(R.id.C1);
        LinearLayout C2 = (LinearLayout) findViewById(R.id.C2);
        LinearLayout C3 = (LinearLayout) findViewById(R.id.C3);
        LinearLayout C4 = (LinearLayout) findViewById(R.id.C4);
        LinearLayout C5 = (LinearLayout) findViewById(R.id.C5);
        LinearLayout C6 = (LinearLayout) findViewById(R.id.C6);
        final LinearLayout Boxplay = (LinearLayout) findViewById(R.id.Boxplay);
        final ImageView Rect1 = (ImageView) findViewById(R.id.Rect1);

        final TextView TextStart = (TextView) findViewById(R.id.TextStart);
        final TextView EndText = (TextView) findViewById(R.id.EndText);
        final TextView Scorep1 = (TextView) findViewById(R.id.Scorep1);
        final TextView Scorep2 = (TextView) findViewById(R.id.Scorep2);

        Text.add(TextStart);
        Text.add(EndText);
        Text.add(Scorep1);
        Text.add(Scorep2);
        //Initialise l'ensemble des textes du jeu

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
        Rect11.add(Rect1);

//Initialisation du tableau affichant les balles sur les disques
        buttonstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks every cell empty so that Verification, which skips cells equal to 2, finds
                // no line left over from the previous game.
                for (int i=0;i<7;i++) { //i= colonne
                    for (int j=0;j<6;j++) { //j=ligne
                        //Initialisation de tous les disques en début de partie
                        Tab[i][j] = 2;
                    }
                }
                Boxplay.setVisibility(View.VISIBLE); //Tout les widget sont visibles en début de partie
                Rect11.get(0).setVisibility(View.VISIBLE);
                fin = false;
                //Toutes les boxes sont initialisé en fond blanc
                for(int i = 0; i < TabCircle.size(); i++){
                    TabCircle.get(i).setColorFilter(Color.WHITE);
                }
                Rect11.get(0).setColorFilter(Color.RED);
                // Math.random() is in [0,1), so the cast gives 0 or 1 with equal chance.
                random = (int)(Math.random() * 2);
                if(random == 0){
                    Text.get(1).setText("Yellow Starts !");
                    player = false;
                    Rect11.get(0).setColorFilter(Color.YELLOW);
                }
                else{
                    Text.get(1).setText("Red Starts");
                    player = true;
                    Rect11.get(0).setColorFilter(Color.RED);
                }
                // Resetting heights to -1 makes the ++ in PressButton put the first disc of each
                // column in row 0.
                for(int i = 0; i < Tabhauteur.length; i++){
                    Tabhauteur[i] = -1;
                    Text.get(0).setText("");
                }
            }
        });

        // Each of the seven column views passes its own column index to PressButton.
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

    //Place un disque du joueur courant dans la colonne val et passe la main
    void PressButton(int val){
            // A drop is accepted only while the game runs and the column's top index is below 5;
            // after the sixth disc (row 5), clicks on that column do nothing.
            if(fin == false && Tabhauteur[val] < 5) {
                ++Tabhauteur[val]; //incrémentation de la variable hauteur
                if (player == true) {
                    // Example: the second disc in column 3 gets height 1 and colours view 1*7 + 3
                    // = 10.
                    TabCircle.get(Tabhauteur[val] * 7 + val).setColorFilter(Color.RED);
                    couleur = 1; //déclenche la couleur rouge
                    Tab[val][Tabhauteur[val]] = 1; //determine la position dans le tableau sur le fait que le disque est rempli par cette couleur
                    Rect11.get(0).setColorFilter(Color.YELLOW);
                    Text.get(1).setText("Yellow's turn !");
                    // The turn flips before Verification runs, so when Win is called, player names
                    // the opponent of whoever completed the line.
                    player = !player;
                } else {//Même fonction mais couleur jaune
                    TabCircle.get(Tabhauteur[val] * 7 + val).setColorFilter(Color.YELLOW);
                    Tab[val][Tabhauteur[val]] = 0;
                    couleur = 0; //declenche la couleur jaune
                    Rect11.get(0).setColorFilter(Color.RED);
                    Text.get(1).setText("Red's turn !");
                    player = !player;
                }
                // Checked after every drop, so the game ends on the first move that completes
                // four.
                if (Verification()) {
                    Win();
                }
            }
    }

    /**
     * Because PressButton has already flipped player, true here means yellow made the winning move
     * and false means red did.
     */
    void Win(){
        Rect11.get(0).setVisibility(View.INVISIBLE);
        if (player == true){
            Text.get(1).setText("Yellow wins !");
            compteurp2++;
            Text.get(3).setText("Player 2 : " + compteurp2);
        }
        else {
            Text.get(1).setText("Red wins !");
            compteurp1++;
            Text.get(2).setText("Player 1 : " + compteurp1);
        }
        Text.get(0).setText("Click on the Start Button !");
        // PressButton stays blocked until the start handler clears this flag.
        fin = true;
    }

    //Développement de la vérification
    private boolean Verification() {
        // Tries every cell as the start of four in a row; in each of the first three passes the
        // bound test comes first in the && chain, so out-of-range neighbours are never read, and
        // cells equal to 2 are skipped so four empty cells don't count.
        for(int j=0;j<6;++j) //Sens horizontale
            for (int i=0;i<7;++i) {//Verification horizontale
                //Décalage du tableau pour le nombre avant la fin du tableau
                    if (i + 3 < 7 && Tab[i][j] != 2 && Tab[i][j] == Tab[i + 1][j]&& Tab[i][j] == Tab[i + 2][j] && Tab[i][j] == Tab[i + 3][j]) {
                        return true;
                    }
            }

        // j + 3 < 6 allows start rows 0 to 2, so each run reaches at most row 5.
        for (int j=0;j<6;++j) //Sens verticale
            for (int i=0;i<7;++i) //Verification Verticale
                if (j + 3 < 6 && Tab[i][j] != 2 && Tab[i][j]==Tab[i][j+1] && Tab[i][j]==Tab[i][j+2] && Tab[i][j]==Tab[i][j+3])
                    return true;

        // Diagonal where column and row both grow: starts are limited to columns 0-3 and rows 0-2.
        for (int j=0;j<6;++j) //Première vérification diagonale dans un sens
            for (int i=0;i<7;++i)
                if(i+3 < 7 && j+3 < 6 && Tab[i][j] != 2 && Tab[i][j] == Tab[i+1][j+1] && Tab[i][j] == Tab[i+2][j+2] && Tab[i][j] == Tab[i+3][j+3])
                    return true;

        // Other diagonal: the loop bounds (columns 3-6, rows 0-2) keep i-3 and j+3 inside the
        // grid, and only cells of couleur, the colour just played, match; e.g. after a yellow
        // move, yellow at (6,0),(5,1),(4,2),(3,3) is found at i=6, j=0.
        for (int j=0;j<3;++j) //Deuxieme vérification diagonale dans l'autre sens
            for (int i=3;i<7;++i)
                if(Tab[i][j] == couleur && Tab[i][j] == Tab[i-1][j+1] && Tab[i][j] == Tab[i-2][j+2] && Tab[i][j] == Tab[i-3][j+3])
                    return true;

        // No line of four was found in any direction.
        return false;
        }
    }
