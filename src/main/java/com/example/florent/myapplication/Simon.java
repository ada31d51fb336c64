/*
 * Runs a Simon memory game in which the player repeats a growing sequence of four colours, up to
 * ten steps. The start handler clears both sequences and picks a first colour, which it marks only
 * by dimming its arc; each arc click dims that arc, plays its sound and passes its index to
 * Pressbutton. Pressbutton compares each input with the same position in NombresPc and ends the
 * game on a mismatch; after a fully correct round it adds a colour and calls Anim, which replays
 * the whole sequence by chaining one animation per arc through count. Arcs and media share one
 * index per colour: 0 Vert, 1 Rouge, 2 Jaune, 3 Bleu.
 */
package com.example.florent.myapplication;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Simon extends AppCompatActivity {
    ConstraintLayout layout = null;

    /**
     * The computer's sequence, each entry 0-3; its length equals the current round and grows to at
     * most 10.
     */
    ArrayList<Integer> NombresPc = new ArrayList<>();
    /**
     * Inputs entered so far in the current round, matched index by index against NombresPc.
     */
    ArrayList<Integer> NombresUser = new ArrayList<>();
    /**
     * Arc views indexed by colour code; a highlighted arc has alpha 100 and ResetColor sets it
     * back to 255.
     */
    ArrayList<ImageView> Arcs = new ArrayList<>();
    ArrayList<TextView> Text = new ArrayList<>();
    /**
     * Number of rounds completed, displayed as Score / 10.
     */
    int Score = 0;
    /**
     * Position in NombresPc of the arc that Anim is playing back.
     */
    int count = 0;
    /**
     * While true, Pressbutton ignores input; set after a mistake or after the tenth round.
     */
    boolean Stop = false;
    /**
     * One player per colour in the same order as Arcs; onDestroy releases them all.
     */
    ArrayList<MediaPlayer> media = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = (ConstraintLayout) ConstraintLayout.inflate(this,R.layout.simon,null);
        setContentView(layout);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setIcon(R.mipmap.ic_launcher);
        setTitle("Simon");
        layout.setBackgroundColor(Color.argb(255, 200, 200, 255));
        final Button buttonstart = (Button) findViewById(R.id.buttonstart);
        final ImageView Bleu = (ImageView) findViewById(R.id.Bleu);
        final ImageView Vert = (ImageView) findViewById(R.id.Vert);
        final ImageView Rouge = (ImageView) findViewById(R.id.Rouge);
        final ImageView Jaune = (ImageView) findViewById(R.id.Jaune);

        // This add order fixes the colour codes used by NombresPc, Pressbutton and media.
        Arcs.add(Vert);
        Arcs.add(Rouge);
        Arcs.add(Jaune);
        Arcs.add(Bleu);
        //Initialise les arcs de cercles

        final TextView TextStart = (TextView) findViewById(R.id.TextStart);
        final TextView EndText = (TextView) findViewById(R.id.EndText);
        final TextView TextScore = (TextView) findViewById(R.id.TextScore);

        Text.add(TextStart);
        Text.add(EndText);
        Text.add(TextScore);

        final LinearLayout Boxplay = (LinearLayout) findViewById(R.id.Boxplay);

        MediaPlayer mediaPlayer0 = MediaPlayer.create(this, R.raw.vert);
        MediaPlayer mediaPlayer3 = MediaPlayer.create(this, R.raw.bleu);
        MediaPlayer mediaPlayer2 = MediaPlayer.create(this, R.raw.jaune);
        MediaPlayer mediaPlayer1 = MediaPlayer.create(this, R.raw.rouge);

        // Added by colour index rather than by creation order, so media.get(k) plays the sound of
        // Arcs.get(k).
        media.add(mediaPlayer0);
        media.add(mediaPlayer1);
        media.add(mediaPlayer2);
        media.add(mediaPlayer3);

        buttonstart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Stop = false;
                Score = 0;
                count = 0; //la fin d'une animation encore en cours relit NombresPc.get(count)
                Text.get(2).setText(Score + " / 10");
                ResetColor();
                Text.get(0).setText("");
                Boxplay.setVisibility(View.VISIBLE); //rend visible le linearlayout
                NombresPc.clear();
                NombresUser.clear();
                // Casting Math.random() * 4 gives 0-3; this first colour is shown by dimming only,
                // with no animation or sound.
                NombresPc.add((int) (Math.random() * 4));
                switch (NombresPc.get(0)){
                    case 0:
                        Arcs.get(0).setAlpha(100);
                        break;
                    case 1:
                        Arcs.get(1).setAlpha(100);
                        break;
                    case 2:
                        Arcs.get(2).setAlpha(100);
                        break;
                    case 3:
                        Arcs.get(3).setAlpha(100);
                        break;
                }
                Text.get(1).setText("Will you remember the entire code ?");
            }
        });

        //Bleu
        Bleu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view == findViewById(R.id.Bleu)){
                    // Each arc handler dims its own arc and plays its sound even when Stop is set;
                    // only Pressbutton checks Stop.
                    ResetColor();
                    Arcs.get(3).setAlpha(100);
                    media.get(3).start();
                    Pressbutton(3);
                }
            }
        });

        //Vert
        Vert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view == findViewById(R.id.Vert)){
                    ResetColor();
                    Arcs.get(0).setAlpha(100);
                    media.get(0).start();
                    Pressbutton(0);
                }
            }
        });

        //Rouge
        Rouge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view == findViewById(R.id.Rouge)){
                    ResetColor();
                    Arcs.get(1).setAlpha(100);
                    media.get(1).start();
                    Pressbutton(1);
                }
            }
        });

        //Jaune
        Jaune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(view == findViewById(R.id.Jaune)){
                    ResetColor();
                    Arcs.get(2).setAlpha(100);
                    media.get(2).start();
                    Pressbutton(2);
                }
            }
        });
    }

    private void Pressbutton(int val) {
        if (Stop == false){
            NombresUser.add(val);
            int y = NombresUser.get(NombresUser.size() - 1) - NombresPc.get(NombresUser.size() - 1); //Comparaison de la dernière touche de l'utilisateur avec celle attendue de l'ordinateur
            if (y != 0) //déclenche la stoppe du simon si la valeur des deux tableaux sont différentes
            {
                Stop = true;
                Text.get(0).setText("Click on the Start Button !");
                Text.get(1).setText("You failed the mission.");
                ResetColor();
                // Highlights the colour that was expected at the failing step; e.g. sequence [2,0]
                // with inputs [2,1] fails at index 1 and lights arc 0.
                Arcs.get(NombresPc.get(NombresUser.size() - 1)).setAlpha(100);
            }
            if (NombresPc.size() == NombresUser.size()) //la séquence entière a été saisie
            {
                // Emptied so that the next round compares from index 0 again.
                NombresUser.clear();
                if (Stop == false) {
                    // Rounds and sequence length rise together: after round k, Score is k and
                    // NombresPc holds k colours, so the check below ends the game at 10 / 10.
                    Score++;
                    Text.get(2).setText(Score + " / 10");
                    if (NombresPc.size() == 10) //si le score est égal a 10 et qu'il a encore réussi
                    {
                        Text.get(1).setText("Congratulation, you remembered the whole code !");
                        Text.get(0).setText("Click on the Start Button !");
                        Stop = true;
                    } else //si l'utilisateur est encore dans le jeu
                    {

                        NombresPc.add((int) (Math.random() * 4));
                        // Restarting at 0 makes Anim replay the lengthened sequence from its first
                        // colour.
                        count = 0;
                        Anim();
                    }
                }
            }
        }
    }

    /**
     * Restores full alpha on all four arcs, removing any highlight.
     */
    private void ResetColor(){
        Arcs.get(0).setAlpha(255);
        Arcs.get(1).setAlpha(255);
        Arcs.get(2).setAlpha(255);
        Arcs.get(3).setAlpha(255);
    }

    private void Anim(){
        // A fresh animation is loaded for each step so that each one carries its own start offset
        // and listener.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim);
        // Only the first step of a playback waits 1000 ms, leaving a pause after the last input
        // before the sequence replays.
        if (count == 0)
        animation.setStartOffset(1000);
        Arcs.get(NombresPc.get(count)).startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Clears any input highlight as soon as an arc starts animating.
                ResetColor();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            //son
            @Override
            public void onAnimationEnd(Animation animation) {
                // The arc's sound plays when its animation ends; then count advances and Anim
                // starts the next arc, so the steps play one after another until index size - 1.
                media.get(NombresPc.get(count)).start();
                if (count < NombresPc.size() - 1)
                {
                    count++;
                    Anim();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the four MediaPlayer instances created in onCreate.
        for (MediaPlayer mediaPlayer : media) {
            mediaPlayer.release();
        }
    }
}
