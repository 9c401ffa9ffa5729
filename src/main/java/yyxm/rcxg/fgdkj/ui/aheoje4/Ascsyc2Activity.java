/*
 * Displays a single screen whose layout is inflated in onCreate, alongside standalone helpers that
 * hold no fields and never call one another. The helpers print fixed text, test the clock, build
 * Dates, run empty loops or throw; the six throwWrapped methods each end in a RuntimeException.
 */
package yyxm.rcxg.fgdkj.ui.aheoje4;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

import yyxm.rcxg.fgdkj.R;

public class Ascsyc2Activity extends Activity {

    /**
     * Sends "Hello" plus a line separator to standard output.
     */
    public static void printHelloOne(String[] args){
    System.out.println("Hello");
}

    /**
     * One of eight printHello methods with this same one-line body.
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
     * The annotation turns off all compiler warnings for this method.
     */
    @SuppressWarnings("all")
    public void printClockCheckOne() {

        // The value kept here is compared with later reads, each test making its own
        // currentTimeMillis call.
        long now = System.currentTimeMillis();
        // Tracing now = 5000: a second read of 5000 skips this branch, and a third read of 5000
        // prints "Time stood still!", while 5001 there prints the moving-forward line.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Shares printClockCheckOne's body, so the same three-read trace applies.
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

    /**
     * Runs ten empty iterations, i from 0 to 9, and leaves no state behind.
     */
    public void idleLoopOne() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void idleLoopTwo() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * Returns a freshly allocated Date for the moment of the call.
     */
    public Date getCurrentDateOne() {

        return new Date();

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

    /**
     * Never returns normally: the Exception thrown inside the try is caught immediately and
     * rethrown as the cause of an unchecked RuntimeException.
     */
    public void throwWrappedOne() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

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

    public void idleLoopSix() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public Date getCurrentDateTwo() {

        return new Date();

    }

    /**
     * Same body as throwWrappedOne; callers see a RuntimeException whose getCause() message is
     * "Failed".
     */
    public void throwWrappedTwo() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void idleLoopSeven() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * Only the layout is set up here; none of the helper methods run during creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic_yyxm_rcxg_fgdkj_ui_aheoje4_activity_ascsyc2);

    }

    public void throwWrappedThree() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Equal to getCurrentDateOne; each call yields a separate Date object.
     */
    public Date getCurrentDateThree() {

        return new Date();

    }

    public void throwWrappedFour() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void idleLoopEight() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void throwWrappedFive() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void idleLoopNine() {

            for (int i = 0; i < 10;i++) {

            }

    }

    public void idleLoopTen() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * Last of six throwWrapped methods; like the others it needs no throws clause because
     * RuntimeException is unchecked.
     */
    public void throwWrappedSix() {

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void idleLoopEleven() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * The first branch can only print if the system clock is moved backward between the first two
     * reads.
     */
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

    public void idleLoopTwelve() {

            for (int i = 0; i < 10;i++) {

            }

    }

    /**
     * Thirteen idleLoop methods in this class share this ten-step empty loop.
     */
    public void idleLoopThirteen() {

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

    /**
     * Last of seven identical clock checks; nothing it prints depends on the activity's state.
     */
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

}
