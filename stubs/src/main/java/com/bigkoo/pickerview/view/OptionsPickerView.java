// Stub of Android-PickerView (com.bigkoo.pickerview, not served): a bottom dialog with the caller's header layout and
// two wheels (first level, second level); returnData() reports the chosen positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<? extends List<?>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        // No layout means no header and no confirm button here; the library then shows its own
        // header with cancel and confirm.
        if (builder.layoutRes != 0) {
            View header = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
            root.addView(header);
            if (builder.customListener != null) {
                builder.customListener.customLayout(header);
            }
        }
        LinearLayout wheels = new LinearLayout(builder.context);
        wheel1 = new NumberPicker(builder.context);
        wheel2 = new NumberPicker(builder.context);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        wheels.addView(wheel1, half);
        wheels.addView(wheel2, new LinearLayout.LayoutParams(half));
        root.addView(wheels);
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) ->
                showSecondLevel(newValue, builder.restoreItem ? 0 : wheel2.getValue()));
        // Always a dialog, where the library by default adds the picker to the activity's decor
        // view.
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        this.options2Items = options2Items;
        setItems(wheel1, options1Items, builder.option1);
        showSecondLevel(wheel1.getValue(), builder.option2);
    }

    private void showSecondLevel(int option1, int option2) {
        List<?> items = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        setItems(wheel2, items, option2);
    }

    private static void setItems(NumberPicker wheel, List<?> items, int selected) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    /** Reports the chosen positions to the builder's listener. */
    public void returnData() {
        // The third position is always 0 and the view null, where the library gives its third
        // wheel's position and the clicked view.
        builder.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, null);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
