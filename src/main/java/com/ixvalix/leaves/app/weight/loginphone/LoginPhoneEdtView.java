/*
 * Phone-number field that accepts up to 13 characters of digits and spaces and reformats typed
 * text into 3-4-4 groups, such as "138 1234 5678". An input filter drops other input before it
 * reaches the text. onTextChanged then tells the listener set by setEnable whether the number is
 * complete, and rewrites the text with spaces at indexes 3 and 8 while restoring the cursor. The
 * setText call runs onTextChanged again, and that second pass stops because the text is already
 * formatted.
 */
package com.ixvalix.leaves.app.weight.loginphone;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginPhoneEdtView extends AppCompatEditText implements TextWatcher {

    PhoneInputListener listener;


    public LoginPhoneEdtView(Context context) {
        super(context);
        initInputFilter();
    }

    public LoginPhoneEdtView(Context context,
                             AttributeSet attrs) {
        super(context, attrs);
        initInputFilter();
    }

    public LoginPhoneEdtView(Context context,
                             AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInputFilter();
    }

    private void initInputFilter() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        InputFilter digitsFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart,
                                       int dend) {
                // The limit adds the new chunk to the whole current text, and 13 characters holds
                // 11 digits plus two spaces.
                boolean fits = source.length() + (TextUtils.isEmpty(dest) ? 0 : dest.length()) <= 13;
                boolean isIgnoreSpace = " ".equals(source.toString())
                        || source.toString().contentEquals("\n")
                        || !fits || ((!isDigitsIgnoringSpaces(source.toString().trim())));
                // Returning an empty string drops the chunk and returning null keeps it. A
                // deletion has an empty source, so it fails the digit check and gets an empty
                // string, which still leaves the deletion in place.
                return isIgnoreSpace ? "" : null;
            }
        };

        setFilters(new InputFilter[]{digitsFilter});
    }


    private static boolean isDigitsIgnoringSpaces(String str) {

        return isDigitsOnly(str.replaceAll(" ", ""));
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore,
                              int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (text == null || text.length() == 0) {
            if (listener != null) listener.onPhoneTextChanged(false, text.toString());
            return;
        }

        Log.e("TAG", "-----------s.length():" + text.length());

        int inlength = text.length();
        // Only a full formatted number of 13 characters sets isCanNext to true.
        if (listener != null && (inlength) >= 13) {
            this.listener.onPhoneTextChanged(true, text.toString());
        } else if (listener != null) this.listener.onPhoneTextChanged(false, text.toString());

        // 只保留第 3、8 位上的空格，其余空格去掉，并在 4、9 位补空格
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i == 3 || i == 8 || text.charAt(i) != ' ') {
                str.append(text.charAt(i));
                // When the builder reaches 4 or 9 characters and the last character is not a
                // space, a space is inserted before it, so typing "1381" gives "138 1".
                if (str.length() == 4 || str.length() == 9) {
                    if (str.charAt(str.length() - 1) != ' ') {
                        str.insert(str.length() - 1, ' ');
                    }
                }
            }
        }

        if (!str.toString().equals(text.toString())) {

            // Typing the fourth digit of "1381" (start 3, lengthBefore 0) finds a space at index 3
            // and moves the cursor to 5, after the digit. Deleting the space of "138 12" (start 3,
            // lengthBefore 1) rebuilds "138 12" and puts the cursor at 3.
            int index = start + 1;
            if (str.charAt(start) != ' ') {
                if (lengthBefore == 1)
                    index--;
            } else {
                if (lengthBefore == 0)
                    index++;
                else
                    index--;
            }
            // 设置新的光标所在位置
            setText(str.toString());
            setSelection(index);
        }

    }

    private String stripWhitespace(String source) {
        String output = "";
        if (source != null) {
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                output = matcher.replaceAll("");
            }
        }
        // Null input returns an empty string.
        return output;
    }

    /**
     * 获取去除空白后的手机号文本
     */
    public String getPhoneText() {
        return stripWhitespace(getText().toString());
    }

    public static boolean isDigitsOnly(CharSequence str) {
        // Empty input counts as not digits.
        if (TextUtils.isEmpty(str)) return false;
        final int len = str.length();
        for (int i = 0; i < len; i++) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setEnable(PhoneInputListener listener) {
        this.listener = listener;
    }

    public interface PhoneInputListener {
        void onPhoneTextChanged(boolean isCanNext, String phoneText);
    }

}
