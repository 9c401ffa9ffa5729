/*
 * Handles a click on one of the three window-mode radio buttons. It selects the clicked button,
 * deselects the two others passed in and changes the overlay's screen flags. It then records the
 * choice in windowMode and closes the panel. Mode 0 turns the screen on (windowMode 1), mode 1
 * keeps it on (2), and any other mode clears both flags (3).
 */
package app.sollalio;

import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

public final class WindowModeClickListener implements View.OnClickListener {
    public final int mode;
    public final SollaLioView owner;
    /**
     * The two buttons other than the one this listener is attached to; both are deselected on
     * click.
     */
    public final RadioButton optionA;
    public final RadioButton optionB;

    public WindowModeClickListener(SollaLioView sollaLioView, RadioButton firstButton, RadioButton secondButton, int mode) {
        this.mode = mode;
        this.owner = sollaLioView;
        this.optionA = firstButton;
        this.optionB = secondButton;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SollaLioView lockView = this.owner;
                view.setSelected(true);
                this.optionA.setSelected(false);
                this.optionB.setSelected(false);
                // The flag changes are applied to the window by the single updateViewLayoutParams
                // call that follows them.
                lockView.delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                lockView.addWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                lockView.updateViewLayoutParams();
                lockView.windowMode = 1;
                lockView.clearPanel();
                return;
            case 1:
                SollaLioView keepOnView = this.owner;
                view.setSelected(true);
                this.optionA.setSelected(false);
                this.optionB.setSelected(false);
                keepOnView.delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                keepOnView.addWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                keepOnView.updateViewLayoutParams();
                keepOnView.windowMode = 2;
                keepOnView.clearPanel();
                return;
            default:
                SollaLioView plainView = this.owner;
                view.setSelected(true);
                this.optionA.setSelected(false);
                this.optionB.setSelected(false);
                // This mode removes both screen flags, so the window neither wakes nor holds the
                // screen.
                plainView.delWindowFlag(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                plainView.delWindowFlag(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
                plainView.updateViewLayoutParams();
                plainView.windowMode = 3;
                plainView.clearPanel();
                return;
        }
    }
}
