// Stub of RevealLayout (per.goweii.reveallayout, not served): shows its checked or its unchecked layout; a click
// switches between them, the newly shown one fading in (checking) or the old one fading out (unchecking).
package per.goweii.reveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class RevealLayout extends FrameLayout {

    private View checkedView;
    private View uncheckedView;
    private boolean checked;
    private boolean checkWithExpand = true;
    private boolean uncheckWithExpand;
    private long animDuration = 500;
    private boolean allowRevert;

    public RevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads no XML attributes here, unlike the library, which takes its layouts, checked state
        // and options from them.
        initAttr(attrs);
        setOnClickListener(v -> {
            if (!checked || allowRevert) {
                toggle();
            }
        });
    }

    /** Sets the layouts and options; subclasses set theirs here. */
    protected void initAttr(AttributeSet attrs) {
    }

    public void setCheckWithExpand(boolean checkWithExpand) {
        this.checkWithExpand = checkWithExpand;
    }

    public void setUncheckWithExpand(boolean uncheckWithExpand) {
        this.uncheckWithExpand = uncheckWithExpand;
    }

    public void setCheckedLayoutId(int layoutId) {
        if (checkedView != null) {
            removeView(checkedView);
        }
        checkedView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(checkedView);
        showState(false);
    }

    public void setUncheckedLayoutId(int layoutId) {
        if (uncheckedView != null) {
            removeView(uncheckedView);
        }
        uncheckedView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        addView(uncheckedView);
        showState(false);
    }

    public long getAnimDuration() {
        return animDuration;
    }

    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    public boolean isAllowRevert() {
        return allowRevert;
    }

    public void setAllowRevert(boolean allowRevert) {
        this.allowRevert = allowRevert;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            showState(false);
        }
    }

    public void toggle() {
        checked = !checked;
        showState(true);
    }

    private void showState(boolean animate) {
        View shown = checked ? checkedView : uncheckedView;
        View hidden = checked ? uncheckedView : checkedView;
        boolean expand = checked ? checkWithExpand : uncheckWithExpand;
        if (shown != null) {
            shown.setVisibility(VISIBLE);
            shown.setAlpha(1f);
            // A fade replaces the library's circular reveal, which grows out from where the view
            // was touched.
            if (animate && expand) {
                shown.bringToFront();
                shown.setAlpha(0f);
                shown.animate().alpha(1f).setDuration(animDuration).start();
            }
        }
        if (hidden != null) {
            if (animate && !expand) {
                hidden.bringToFront();
                hidden.animate().alpha(0f).setDuration(animDuration)
                        .withEndAction(() -> hidden.setVisibility(GONE)).start();
            } else {
                hidden.setVisibility(GONE);
            }
        }
    }
}
