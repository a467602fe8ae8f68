/*
 * Text input that applies a style mask to its font, size, colours and alignment, and can report
 * edits to the activity. SetStyle applies only the parts whose mask bit is set. setEvent attaches
 * a watcher that posts the view id when the field goes from empty to holding text, and again when
 * all the text is deleted. SetActive turns clicking, focus and editing on or off together.
 */
package ss.pchj.glib.ctrl;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import ss.pchj.glib.GBase;
import ss.pchj.glib.GScreen;
import ss.pchj.types.GStyle;
import ss.pchj.utils.LogUtil;

/**
 * android自有输入控件
 *
 */
public class GEdit extends EditText implements IControlView {

    public GEdit() {
        super(GBase.getActivity());
        this.setPadding(1, 1, 1, 1);

    }

    public void SetStyle(GStyle style) {
        if (style == null) {
            return;
        }
        // A font without the STYLE bit, or with a style outside NORMAL to ITALIC, falls back to
        // NORMAL; BOLD_ITALIC lies outside that range, so it also falls back.
        if ((style.mask & GStyle.FONT) != 0 && style.font != null) {
            int stl = Typeface.NORMAL;
            if ((style.mask & GStyle.STYLE) != 0 && style.style >= Typeface.NORMAL && style.style <= Typeface.ITALIC) {
                stl = style.style;
            }
            setTypeface(style.font, stl);
        }
        if ((style.mask & GStyle.SIZE) != 0 && style.fontsize > 0) {
            // Size is in raw pixels, and glyph width is stretched by the x-to-y screen ratio;
            // x_scale 1.5 with y_scale 1.0 gives a text scale of 1.5.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, style.fontsize);
            setTextScaleX(GScreen.x_scale / GScreen.y_scale);

        }
        if ((style.mask & GStyle.COLOR) != 0) {
            setTextColor(style.color);
        }
        if ((style.mask & GStyle.ALIGN) != 0) {
            setGravity(style.align);
        }
        if ((style.mask & GStyle.BKCOLOR) != 0) {
            setBackgroundColor(style.bkcolor);
        }
        if ((style.mask & GStyle.HIGHLIGHT) != 0) {
            setHighlightColor(style.hlcolor);
        }
    }

    /**
     * A single shared watcher; registering it through setEvent more than once adds it again, and
     * each event is then posted several times.
     */
    TextWatcher watcher = new TextWatcher() {
        boolean isEmpty = true;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LogUtil.debug(GEdit.this.getId() + "####### beforeTextChanged text length:" + s.length() + " , start:" + start + " , count:" + count
                    + " , after:" + after);
            if (isEmpty) {
                // Typing into an empty field shows up as an insert at 0 that replaces nothing;
                // typing "a" gives start 0, count 0, after 1.
                if (start == 0 && count == 0 && after > 0) {
                    isEmpty = false;
                    GBase.getActivity().SetEventId(getId());//已编辑
                }
            } else {
                // Deleting the whole text with nothing added is taken as clearing; isEmpty starts
                // true even if SetText filled the field.
                if (start == 0 && count > 0 && count == s.length() && after == 0) {
                    isEmpty = true;
                    GBase.getActivity().SetEventId(getId());//清除
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            GEdit.this.isFocusable();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public void setEvent() {
        addTextChangedListener(watcher);


    }

    public String GetText() {
        return getText().toString();
    }

    public void SetText(String text) {
        setText(text);
    }

    public void SetHint(String hint) {
        setHint(hint);
    }

    @Override
    public View GetView() {
        return this;
    }

    @Override
    public void SetActive(boolean b) {
        // All four flags move together, so a disabled field can neither be tapped nor take focus
        // for typing.
        this.setClickable(b);
        this.setEnabled(b);
        this.setFocusable(b);
        this.setFocusableInTouchMode(b);
    }

    @Override
    public void destroy() {
        super.destroyDrawingCache();
    }
}
