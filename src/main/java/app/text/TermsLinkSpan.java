/*
 * Makes a span in terms text open either the privacy page or the user terms page from the app's
 * assets when tapped, and draws it without an underline.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valtaza.playphone.lib.OwnerLockListener;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.base.BaseActivityWithTerms;

public final class TermsLinkSpan extends ClickableSpan {
    public final OwnerLockListener owner;
    public final int type;

    /**
     * The owner's own owner must hold a BaseActivityWithTerms, because onClick casts it when tapped.
     */
    public TermsLinkSpan(OwnerLockListener owner, int i) {
        this.type = i;
        this.owner = owner;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Type 0 opens the privacy page; every other type opens the terms page.
        switch (this.type) {
            case 0:
                BaseWebviewActivity.openAssetPrivacy((BaseActivityWithTerms) this.owner.owner);
                return;
            default:
                BaseWebviewActivity.openAssetTerms((BaseActivityWithTerms) this.owner.owner);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        // Both branches only clear the underline. Because super is not called, ClickableSpan's
        // link color is not applied either, so the span keeps the color of the surrounding text.
        switch(this.type) {
            case 0:
                textPaint.setUnderlineText(false);
                return;
            default:
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
