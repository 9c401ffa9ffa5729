/*
 * Shows one screen by inflating its layout in onCreate. Every other method is a self-contained
 * helper, and the class has no fields, so no state is shared. The helpers print fixed text to
 * standard output, compare successive clock reads, return a fresh Date, run an empty loop or throw
 * a wrapped exception. None of them is called from onCreate.
 */
package yyxm.rcxg.fgdkj.ui.aheoje4;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import yyxm.rcxg.fgdkj.R;

public class Akjylz25Activity extends Activity {

    /**
     * Writes "Hello" and a line separator to System.out and returns.
     */
    public static void printHelloOne(String[] args){
    System.out.println("Hello");
}

    /**
     * Same output as printHelloOne; the eight printHello methods differ only in name.
     */
    public static void printHelloTwo(String[] args){
    System.out.println("Hello");
}

    public static void printHelloThree(String[] args){
    System.out.println("Hello");
}

    public static void printHelloFour(String[] args){
    System.out.println("Hello");
}

    public static void printHelloFive(String[] args){
    System.out.println("Hello");
}

    public static void printHelloSix(String[] args){
    System.out.println("Hello");
}

    public static void printHelloSeven(String[] args){
    System.out.println("Hello");
}

    public static void printHelloEight(String[] args){
    System.out.println("Hello");
}

    /**
     * Steps i from 0 to 9 over an empty body, so the only effect of a call is the time the loop
     * takes.
     */
    public void idleLoopOne() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * Same ten-step empty loop as idleLoopOne; all thirteen idleLoop methods share this body.
     */
    public void idleLoopTwo() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * The annotation silences every compiler warning inside this method.
     */
    @SuppressWarnings("all")
    public void printClockCheckOne() {

        // Up to three clock reads happen: this one, the one in the first test, and a fresh one in
        // the second test when the first fails.
        long now = System.currentTimeMillis();
        // Because the equality test reads the clock again, the message follows the third read:
        // with now 1000, a second read of 1000 and a third of 1001, the output is the
        // moving-forward line.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void idleLoopThree() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void idleLoopFour() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void idleLoopFive() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void idleLoopSix() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * Same three-read comparison as printClockCheckOne; the first branch is reached only if the
     * system clock is set back between the first two reads.
     */
    @SuppressWarnings("all")
    public void printClockCheckTwo() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void idleLoopSeven() {

            for (int i = 0; i < 10;i++) {

            }

    }

    @SuppressWarnings("all")
    public void printClockCheckThree() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    @SuppressWarnings("all")
    public void printClockCheckFour() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds.
     */
    public Date getCurrentDateOne() {

        return new Date();

    }

    public void idleLoopEight() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * Identical to getCurrentDateOne; two calls in the same millisecond give equal but distinct
     * Date objects.
     */
    public Date getCurrentDateTwo() {

        return new Date();

    }

    @SuppressWarnings("all")
    public void printClockCheckFive() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Inflates this screen's layout; no views are looked up or given listeners afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_yyxm_rcxg_fgdkj_ui_aheoje4_activity_akjylz25);

    }

    public void idleLoopNine() {

            for (int i = 0; i < 10;i++) {

            }

    }

    @SuppressWarnings("all")
    public void printClockCheckSix() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void idleLoopTen() {

            for (int i = 0; i < 10;i++) {

            }

    }

    @SuppressWarnings("all")
    public void printClockCheckSeven() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    @SuppressWarnings("all")
    public void printClockCheckEight() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public void idleLoopEleven() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void idleLoopTwelve() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void idleLoopThirteen() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public Date getCurrentDateThree() {

        return new Date();

    }

    @SuppressWarnings("all")
    public void printClockCheckNine() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    public Date getCurrentDateFour() {

        return new Date();

    }

    /**
     * Always fails: the checked Exception with message "Failed" is caught at once and rethrown
     * inside a RuntimeException, so callers need no throws clause yet still get the original as
     * its cause.
     */
    public void throwWrappedOne() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Date getCurrentDateFive() {

        return new Date();

    }

    /**
     * Last of the ten printClockCheck methods, whose output depends only on the clock reads since
     * the class holds no fields.
     */
    @SuppressWarnings("all")
    public void printClockCheckTen() {

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

}
