// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText, not served): an EditText that lays what is typed
// into a mask ('#' takes one typed character, any other character is put in as it stands); the hint is shown
// through the same mask and, unless keepHint is set, only while the field has no focus.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText implements TextWatcher {
    private static final char CHAR_REPRESENTATION = '#';

    private String mask = "";
    private boolean keepHint;
    private boolean editingText;
    private CharSequence savedHint;

    public MaskedEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    /**
     * The attributes go only to the EditText here: a mask or keepHint set in layout XML is ignored
     * in this stub. The library reads them in this constructor.
     */
    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask == null ? "" : mask;
        CharSequence hint = getHint();
        if (hint != null) {
            setHint(format(rawOf(hint)));
        }
        setText(format(getRawText()));
    }

    public boolean getKeepHint() {
        return keepHint;
    }

    public void setKeepHint(boolean keepHint) {
        this.keepHint = keepHint;
        if (keepHint && savedHint != null) {
            setHint(savedHint);
            savedHint = null;
        }
    }

    /** The typed characters, without the mask's own characters. */
    public String getRawText() {
        return rawOf(getText());
    }

    private String rawOf(CharSequence text) {
        StringBuilder raw = new StringBuilder();
        if (text == null) {
            return "";
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (mask.isEmpty() || (c != CHAR_REPRESENTATION && mask.indexOf(c) < 0)) {
                raw.append(c);
            }
        }
        return raw.toString();
    }

    private String format(String raw) {
        if (mask.isEmpty()) {
            return raw;
        }
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == CHAR_REPRESENTATION) {
                out.append(raw.charAt(next++));
            } else {
                out.append(m);
            }
        }
        return out.toString();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (keepHint) {
            return;
        }
        if (focused) {
            savedHint = getHint();
            setHint(null);
        } else if (savedHint != null) {
            setHint(savedHint);
            savedHint = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editingText || mask == null || mask.isEmpty()) {
            return;
        }
        String formatted = format(rawOf(s));
        if (!formatted.contentEquals(s)) {
            editingText = true;
            s.replace(0, s.length(), formatted);
            editingText = false;
        }
    }
}
