/*
 * Routes clicks on the lock-screen view to SollaLioView actions, chosen by an integer code fixed
 * when the listener is built. Codes 0, 1 and 8 close the open panel. Codes 2 to 6 open or close
 * the bottom-button panels. Code 7 closes the panel, sets alertEnabled and silences any alarm. Any
 * other code sets keepState and then closes the panel.
 */
package app.sollalio;

import android.media.MediaPlayer;
import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final SollaLioView owner;

    public ActionClickListener(SollaLioView sollaLioView, int action) {
        this.action = action;
        this.owner = sollaLioView;
    }

    @Override
    public final void onClick(View view) {
        // One class serves every button; SollaLioView picks the branch by passing a different code
        // to each listener it creates.
        switch (this.action) {
            case 0:
                this.owner.clearPanel();
                return;
            case 1:
                this.owner.clearPanel();
                return;
            case 2:
                this.owner.togglePanel(view);
                return;
            case 3:
                this.owner.togglePanel(view);
                return;
            case 4:
                this.owner.togglePanel(view);
                return;
            case 5:
                this.owner.togglePanel(view);
                return;
            case 6:
                this.owner.togglePanel(view);
                return;
            case 7:
                SollaLioView lockView = this.owner;
                lockView.clearPanel();
                // alertPlayer is nulled after release, so startAlert can create a new player later
                // and hide skips the stop and release calls.
                lockView.alertEnabled = true;
                MediaPlayer mediaPlayer = lockView.alertPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    lockView.alertPlayer.release();
                    lockView.alertPlayer = null;
                    return;
                }
                return;
            case 8:
                this.owner.clearPanel();
                return;
            default:
                SollaLioView stateView = this.owner;
                stateView.keepState = true;
                stateView.clearPanel();
                return;
        }
    }
}
