/*
 * Binding adapters for three layout attributes: click forwarding to a CallbackListener, enabling
 * from a nullable Boolean, and showing or masking an EditText's password.
 */
package adapter;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import listener.CallbackListener;

/** The app's binding adapters. */
public class BindingAdapters {

    @BindingAdapter("bindClick")
    public static void bindClick(View view, final CallbackListener listener) {
        // A null listener removes the click listener instead.
        view.setOnClickListener(listener == null ? null : v -> listener.invoke());
    }

    @BindingAdapter("bindEnabled")
    public static void bindEnabled(View view, Boolean enabled) {
        // A null value counts as false, so the view is disabled.
        view.setEnabled(enabled != null && enabled);
    }

    @BindingAdapter("passwordVisible")
    public static void setPasswordVisible(EditText editText, Boolean visible) {
        editText.setTransformationMethod(visible != null && visible
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor after the last character once masking changes.
        editText.setSelection(editText.getText().length());
    }
}
