/*
 * Runs an easy Mastermind game screen. Start draws a secret of four different colour codes out of
 * six, and the player taps colour buttons to fill rows of four circles. Undo clears the last peg,
 * and Send scores a full row with black and white pegs, then moves to the next of eight rows. All
 * listeners share state through the fields num, nbressai, Black and White and through the final
 * lists built in onCreate. Start must run before the first Send, because scoring reads the secret
 * that only Start fills.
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

public class Easy extends AppCompatActivity {
    ConstraintLayout layout = null;
    /**
     * nbressai is the index of the row being filled (0 to 7), which is the number of guesses
     * already sent this game. num is how many pegs are placed in that row (0 to 4). Black and
     * White collect the score of the guess being sent and go back to zero after each send.
     */
    int nbressai = 0, num=0, Black=0, White=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The inflated view is kept in the layout field so that the background colour can be set
        // on it after it becomes the content view.
        layout = (ConstraintLayout) ConstraintLayout.inflate(this, R.layout.beasy, null);
        setContentView(layout);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);

        setTitle("Master Mind - Easy");
        layout.setBackgroundColor(Color.argb(255, 220, 220, 255));

        Button buttonstart = (Button) findViewById(R.id.buttonstart);
        Button bsend = (Button) findViewById(R.id.bsend);
        Button bundo = (Button) findViewById(R.id.bundo);

        LinearLayout Boxsol = (LinearLayout) findViewById(R.id.Boxsol);
        LinearLayout Box = (LinearLayout) findViewById(R.id.Box);
        // Box stays hidden until Start shows it, and it is hidden again when a game is won or
        // lost.
        Box.setVisibility(View.INVISIBLE);

        //Creation of the buttons
        final ImageView b1 = (ImageView) findViewById(R.id.b1);
        // Each picker is tinted with the colour whose code its listener adds: b1 blue 0, b2 red 1,
        // b3 yellow 2, b4 dark red 3, b5 cyan 4, b6 green 5. The Start switch uses the same
        // code-to-colour mapping, so the tints, listeners and switch must change together.
        final ImageView b2 = (ImageView) findViewById(R.id.b2);
        final ImageView b3 = (ImageView) findViewById(R.id.b3);
        final ImageView b4 = (ImageView) findViewById(R.id.b4);
        final ImageView b5 = (ImageView) findViewById(R.id.b5);
        final ImageView b6 = (ImageView) findViewById(R.id.b6);

        b1.setColorFilter(Color.BLUE);
        b2.setColorFilter(Color.RED);
        b3.setColorFilter(Color.YELLOW);
        b4.setColorFilter(Color.argb(255, 144,26, 26));
        b5.setColorFilter(Color.CYAN);
        b6.setColorFilter(Color.GREEN);
        Boxsol.setVisibility(View.INVISIBLE);

        //Creation of the ImageView
        final ImageView Cercle00 = (ImageView) findViewById(R.id.Cercle00);
        // Circle ids give the column first and the row second, so Cercle21 is column 2 of row 1.
        final ImageView Cercle10 = (ImageView) findViewById(R.id.Cercle10);
        final ImageView Cercle20 = (ImageView) findViewById(R.id.Cercle20);
        final ImageView Cercle30 = (ImageView) findViewById(R.id.Cercle30);
        final ImageView Cercle01 = (ImageView) findViewById(R.id.Cercle01);
        final ImageView Cercle11 = (ImageView) findViewById(R.id.Cercle11);
        final ImageView Cercle21 = (ImageView) findViewById(R.id.Cercle21);
        final ImageView Cercle31 = (ImageView) findViewById(R.id.Cercle31);
        final ImageView Cercle02 = (ImageView) findViewById(R.id.Cercle02);
        final ImageView Cercle12 = (ImageView) findViewById(R.id.Cercle12);
        final ImageView Cercle22 = (ImageView) findViewById(R.id.Cercle22);
        final ImageView Cercle32 = (ImageView) findViewById(R.id.Cercle32);
        final ImageView Cercle03 = (ImageView) findViewById(R.id.Cercle03);
        final ImageView Cercle13 = (ImageView) findViewById(R.id.Cercle13);
        final ImageView Cercle23 = (ImageView) findViewById(R.id.Cercle23);
        final ImageView Cercle33 = (ImageView) findViewById(R.id.Cercle33);
        final ImageView Cercle04 = (ImageView) findViewById(R.id.Cercle04);
        final ImageView Cercle14 = (ImageView) findViewById(R.id.Cercle14);
        final ImageView Cercle24 = (ImageView) findViewById(R.id.Cercle24);
        final ImageView Cercle34 = (ImageView) findViewById(R.id.Cercle34);
        final ImageView Cercle05 = (ImageView) findViewById(R.id.Cercle05);
        final ImageView Cercle15 = (ImageView) findViewById(R.id.Cercle15);
        final ImageView Cercle25 = (ImageView) findViewById(R.id.Cercle25);
        final ImageView Cercle35 = (ImageView) findViewById(R.id.Cercle35);
        final ImageView Cercle06 = (ImageView) findViewById(R.id.Cercle06);
        final ImageView Cercle16 = (ImageView) findViewById(R.id.Cercle16);
        final ImageView Cercle26 = (ImageView) findViewById(R.id.Cercle26);
        final ImageView Cercle36 = (ImageView) findViewById(R.id.Cercle36);
        final ImageView Cercle07 = (ImageView) findViewById(R.id.Cercle07);
        final ImageView Cercle17 = (ImageView) findViewById(R.id.Cercle17);
        final ImageView Cercle27 = (ImageView) findViewById(R.id.Cercle27);
        final ImageView Cercle37 = (ImageView) findViewById(R.id.Cercle37);

        // Score peg circles use the same column-then-row naming as the guess circles, one group of
        // four per row.
        final ImageView SCercle00 = (ImageView) findViewById(R.id.SCercle00);
        final ImageView SCercle10 = (ImageView) findViewById(R.id.SCercle10);
        final ImageView SCercle20 = (ImageView) findViewById(R.id.SCercle20);
        final ImageView SCercle30 = (ImageView) findViewById(R.id.SCercle30);
        final ImageView SCercle01 = (ImageView) findViewById(R.id.SCercle01);
        final ImageView SCercle11 = (ImageView) findViewById(R.id.SCercle11);
        final ImageView SCercle21 = (ImageView) findViewById(R.id.SCercle21);
        final ImageView SCercle31 = (ImageView) findViewById(R.id.SCercle31);
        final ImageView SCercle02 = (ImageView) findViewById(R.id.SCercle02);
        final ImageView SCercle12 = (ImageView) findViewById(R.id.SCercle12);
        final ImageView SCercle22 = (ImageView) findViewById(R.id.SCercle22);
        final ImageView SCercle32 = (ImageView) findViewById(R.id.SCercle32);
        final ImageView SCercle03 = (ImageView) findViewById(R.id.SCercle03);
        final ImageView SCercle13 = (ImageView) findViewById(R.id.SCercle13);
        final ImageView SCercle23 = (ImageView) findViewById(R.id.SCercle23);
        final ImageView SCercle33 = (ImageView) findViewById(R.id.SCercle33);
        final ImageView SCercle04 = (ImageView) findViewById(R.id.SCercle04);
        final ImageView SCercle14 = (ImageView) findViewById(R.id.SCercle14);
        final ImageView SCercle24 = (ImageView) findViewById(R.id.SCercle24);
        final ImageView SCercle34 = (ImageView) findViewById(R.id.SCercle34);
        final ImageView SCercle05 = (ImageView) findViewById(R.id.SCercle05);
        final ImageView SCercle15 = (ImageView) findViewById(R.id.SCercle15);
        final ImageView SCercle25 = (ImageView) findViewById(R.id.SCercle25);
        final ImageView SCercle35 = (ImageView) findViewById(R.id.SCercle35);
        final ImageView SCercle06 = (ImageView) findViewById(R.id.SCercle06);
        final ImageView SCercle16 = (ImageView) findViewById(R.id.SCercle16);
        final ImageView SCercle26 = (ImageView) findViewById(R.id.SCercle26);
        final ImageView SCercle36 = (ImageView) findViewById(R.id.SCercle36);
        final ImageView SCercle07 = (ImageView) findViewById(R.id.SCercle07);
        final ImageView SCercle17 = (ImageView) findViewById(R.id.SCercle17);
        final ImageView SCercle27 = (ImageView) findViewById(R.id.SCercle27);
        final ImageView SCercle37 = (ImageView) findViewById(R.id.SCercle37);


        // These four circles show the secret and only become visible through Boxsol when a game
        // ends.
        final ImageView Csol1 = (ImageView) findViewById(R.id.Csol1);
        final ImageView Csol2 = (ImageView) findViewById(R.id.Csol2);
        final ImageView Csol3 = (ImageView) findViewById(R.id.Csol3);
        final ImageView Csol4 = (ImageView) findViewById(R.id.Csol4);



        // TabUser holds the codes of the current row in placement order, so its size always equals
        // num.
        final ArrayList<Integer> TabUser = new ArrayList<>();
        final ArrayList<ImageView> TabCircle = new ArrayList<>();
        final ArrayList<ImageView> TabSCircle = new ArrayList<>();
        // TabComputer holds the secret as four distinct codes from 0 to 5, one per column.
        final ArrayList<Integer> TabComputer = new ArrayList<>();
        final ArrayList<ImageView> TabSolution = new ArrayList<>();

        final TextView TextStart = (TextView) findViewById(R.id.TextStart);
        final TextView EndText = (TextView) findViewById(R.id.EndText);


        //Filling of arrays
        TabCircle.add(Cercle00);
        // Circles are added row by row, so column c of row r sits at index r*4+c. The listeners
        // rely on this through nbressai*4+num. For example, the third peg of the second row is
        // 1*4+2=6, which is Cercle21.
        TabCircle.add(Cercle10);
        TabCircle.add(Cercle20);
        TabCircle.add(Cercle30);
        TabCircle.add(Cercle01);
        TabCircle.add(Cercle11);
        TabCircle.add(Cercle21);
        TabCircle.add(Cercle31);
        TabCircle.add(Cercle02);
        TabCircle.add(Cercle12);
        TabCircle.add(Cercle22);
        TabCircle.add(Cercle32);
        TabCircle.add(Cercle03);
        TabCircle.add(Cercle13);
        TabCircle.add(Cercle23);
        TabCircle.add(Cercle33);
        TabCircle.add(Cercle04);
        TabCircle.add(Cercle14);
        TabCircle.add(Cercle24);
        TabCircle.add(Cercle34);
        TabCircle.add(Cercle05);
        TabCircle.add(Cercle15);
        TabCircle.add(Cercle25);
        TabCircle.add(Cercle35);
        TabCircle.add(Cercle06);
        TabCircle.add(Cercle16);
        TabCircle.add(Cercle26);
        TabCircle.add(Cercle36);
        TabCircle.add(Cercle07);
        TabCircle.add(Cercle17);
        TabCircle.add(Cercle27);
        TabCircle.add(Cercle37);


        // Score pegs are listed in the same row-by-row order, so row nbressai owns indexes
        // nbressai*4 to nbressai*4+3.
        TabSCircle.add(SCercle00);
        TabSCircle.add(SCercle10);
        TabSCircle.add(SCercle20);
        TabSCircle.add(SCercle30);
        TabSCircle.add(SCercle01);
        TabSCircle.add(SCercle11);
        TabSCircle.add(SCercle21);
        TabSCircle.add(SCercle31);
        TabSCircle.add(SCercle02);
        TabSCircle.add(SCercle12);
        TabSCircle.add(SCercle22);
        TabSCircle.add(SCercle32);
        TabSCircle.add(SCercle03);
        TabSCircle.add(SCercle13);
        TabSCircle.add(SCercle23);
        TabSCircle.add(SCercle33);
        TabSCircle.add(SCercle04);
        TabSCircle.add(SCercle14);
        TabSCircle.add(SCercle24);
        TabSCircle.add(SCercle34);
        TabSCircle.add(SCercle05);
        TabSCircle.add(SCercle15);
        TabSCircle.add(SCercle25);
        TabSCircle.add(SCercle35);
        TabSCircle.add(SCercle06);
        TabSCircle.add(SCercle16);
        TabSCircle.add(SCercle26);
        TabSCircle.add(SCercle36);
        TabSCircle.add(SCercle07);
        TabSCircle.add(SCercle17);
        TabSCircle.add(SCercle27);
        TabSCircle.add(SCercle37);

        TabSolution.add(Csol1);
        TabSolution.add(Csol2);
        TabSolution.add(Csol3);
        TabSolution.add(Csol4);

        //Pressing of the start button.
        buttonstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every counter and list is reset, so a new game can follow a won, lost or
                // unfinished one.
                TabComputer.clear();
                TabUser.clear();
                num=0;
                nbressai=0;
                Black=0;
                White=0;
                Box.setVisibility(View.VISIBLE);
                Boxsol.setVisibility(View.INVISIBLE);

                for (int i = 0; i < TabSCircle.size(); i++){
                    // Orange marks an empty score slot and white marks an empty guess slot. Undo
                    // also paints a cleared slot white.
                    TabSCircle.get(i).setColorFilter(Color.argb(255, 255, 168, 0));
                }
                for (int i = 0; i < TabCircle.size(); i++){
                    TabCircle.get(i).setColorFilter(Color.WHITE);
                }
                TextStart.setText("");
                EndText.setText("Will you be able to crack the code ?");

                //Random creation of the solution
                TabComputer.add((int) (Math.random() * 6));
                // The first code is drawn freely. Each of the next three is redrawn until it
                // differs from every code already stored. Setting j to -1 makes the loop restart
                // at 0 after j++, so each redraw is checked against all earlier entries again. The
                // result is four different codes out of six.
                for (int i = 0; i<3; i++){
                    int nbrealatoire =(int) (Math.random() * 6);
                    for (int j=0; j<TabComputer.size(); j++){
                        if (TabComputer.get(j) == nbrealatoire){
                            nbrealatoire =(int) (Math.random() * 6);
                            j=-1;
                        }
                    }
                    TabComputer.add(nbrealatoire);
                }
                //Change color of solution based on numbers
                for (int i =0; i<TabComputer.size(); i++){
                    // Code-to-colour mapping for the solution, matching the picker tints so the
                    // revealed secret reads the same as the guesses.
                    switch (TabComputer.get(i)){
                        case 0:
                            TabSolution.get(i).setColorFilter(Color.BLUE);
                            break;
                        case 1:
                            TabSolution.get(i).setColorFilter(Color.RED);
                            break;
                        case 2:
                            TabSolution.get(i).setColorFilter(Color.YELLOW);
                            break;
                        case 3:
                            TabSolution.get(i).setColorFilter(Color.argb(255, 144,26, 26));
                            break;
                        case 4:
                            TabSolution.get(i).setColorFilter(Color.CYAN);
                            break;
                        case 5:
                            TabSolution.get(i).setColorFilter(Color.GREEN);
                            break;
                    }
                }
            }
        });


        //Pressing of the button to fill out array.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The num<4 check stops a fifth peg in a row. The peg fills slot nbressai*4+num,
                // then num advances to the next column.
                if  (view == findViewById(R.id.b1) && num<4) {
                    TabUser.add(0);
                    TabCircle.get(nbressai * 4 + num).setColorFilter(Color.BLUE);
                    num++;
                }
            }
        });

        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if  (view == findViewById(R.id.b2) && num<4) {
                    TabUser.add(1);
                    TabCircle.get(nbressai * 4 + num).setColorFilter(Color.RED);
                    num++;
                }
            }
        });

        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if  (view == findViewById(R.id.b3) && num<4) {
                    TabUser.add(2);
                    TabCircle.get(nbressai * 4 + num).setColorFilter(Color.YELLOW);
                    num++;
                }
            }
        });

        b4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if  (view == findViewById(R.id.b4) && num<4) {
                    TabUser.add(3);
                    TabCircle.get(nbressai * 4 + num).setColorFilter(Color.argb(255, 144,26, 26));
                    num++;
                }
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if  (view == findViewById(R.id.b5) && num<4) {
                    TabUser.add(4);
                    TabCircle.get(nbressai * 4 + num).setColorFilter(Color.CYAN);
                    num++;
                }
            }
        });

        b6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if  (view == findViewById(R.id.b6) && num<4) {
                    TabUser.add(5);
                    TabCircle.get(nbressai * 4 + num).setColorFilter(Color.GREEN);
                    num++;
                }
            }
        });

        //Allows the deletion of the last inserted data
        bundo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // num is decremented first so it becomes both the column of the last peg and the
                // last index in TabUser. Because num is an int, remove(num) uses the index
                // overload and drops that last code rather than a matching value. For example,
                // with three pegs placed, num goes from 3 to 2, slot nbressai*4+2 turns white and
                // TabUser.remove(2) runs.
                if (num>0){
                    num--;
                    TabCircle.get(nbressai * 4 + num).setColorFilter(Color.WHITE);
                    TabUser.remove(num);
                }
            }
        });

        //When sending, the guess is scored with black and white pegs and a new try starts.
        bsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a row holding all four pegs is scored; a partial row is ignored.
                if (num>3) {

                    // Each secret position i scores at most one point: black when the guess has
                    // the same code at i, otherwise white for the first other column holding that
                    // code. For example, secret 0,1,2,3 against guess 1,0,2,5 gives Black=1
                    // (column 2) and White=2 (codes 0 and 1 in swapped columns).
                    for (int i=0; i<4; i++){
                        for (int j=0; j<4; j++){
                            if (TabComputer.get(i).equals(TabUser.get(j))){
                                if (i==j){
                                    Black++;
                                }else if (!TabComputer.get(i).equals(TabUser.get(i))){
                                    White++;
                                    break;
                                }
                            }
                        }
                    }

                   // nbressai above 6 means the row just sent was the eighth and last one (index
                   // 7). The loss message is shown and the solution is revealed.
                   if (nbressai>6){
                       Box.setVisibility(View.INVISIBLE);
                       EndText.setText("You failed the mission !");
                       Boxsol.setVisibility(View.VISIBLE);
                       TextStart.setText("Click on the Start Button");
                   }
                   // This check runs after the loss check, so a correct guess on the eighth row
                   // replaces the failure message with the congratulation. The try count is
                   // nbressai+1 because rows start at 0, and the first row uses the singular
                   // "try".
                   if (Black==4){
                       TextStart.setText("Click on the Start Button !");
                       if (nbressai==0) {
                           EndText.setText("Congratulation, you did it in " + (nbressai + 1) + " try.");
                       }else {
                           EndText.setText("Congratulation, you did it in " + (nbressai + 1) + " tries.");
                       }
                       TextStart.setText("Click on the Start Button");
                       Boxsol.setVisibility(View.VISIBLE);
                       Box.setVisibility(View.INVISIBLE);
                   }

                    // Whites fill score slots from the left (slot 0 upward) and blacks from the
                    // right (slot 3 downward). Since Black+White never exceeds 4, they never
                    // overwrite each other. For example, Black=1 and White=2 paints slots 0 and 1
                    // white and slot 3 black, leaving slot 2 orange.
                    for (int i =0; i<White; i++){
                        TabSCircle.get((nbressai * 4) + (i)).setColorFilter(Color.WHITE);
                    }
                    for (int i =0; i<Black; i++){
                        TabSCircle.get((nbressai * 4) + (3 - i)).setColorFilter(Color.BLACK);
                    }

                    // The score and row counters are cleared and nbressai moves to the next row,
                    // so the next pegs land at (nbressai)*4 onward.
                    Black = 0;
                    White = 0;
                    num=0;
                    nbressai++;
                    TabUser.clear();
                }



            }
        });
    }
}
