// Stub of Android-PickerView (com.bigkoo.pickerview, not served): wires the picker's own header layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
