package com.lljjcoder.style.citycustome;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the city picker library's CustomCityPicker: a dialog with the config's title and a
 * list of its choices, one row each from the config's item layout. The given data has one level,
 * so a pick reports onSelected(picked, empty, empty), the levels a one-level wheel does not show
 * given as empty choices (no id, no name); the cancel button or the back key reports onCancel().
 */
public class CustomCityPicker {

    protected final Context context;
    protected CustomConfig config;
    protected OnCustomCityPickerItemClickListener listener;

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        showLevel(config.getCityDataList(), new OnPick() {
            @Override
            public void onPick(CustomCityData picked) {
                if (listener != null) {
                    listener.onSelected(picked, new CustomCityData("", ""), new CustomCityData("", ""));
                }
            }
        });
    }

    /** Told which choice of a shown level was tapped. */
    protected interface OnPick {
        void onPick(CustomCityData picked);
    }

    /**
     * Shows one level of choices; a tap closes the dialog and goes to onPick, cancel to the
     * listener's onCancel.
     */
    protected void showLevel(final List<CustomCityData> choices, final OnPick onPick) {
        List<String> names = new ArrayList<>();
        for (CustomCityData data : choices) {
            names.add(data.getName());
        }
        ArrayAdapter<String> adapter;
        if (config.getCustomItemLayout() != 0) {
            adapter = new ArrayAdapter<>(context, config.getCustomItemLayout(), config.getCustomItemTextViewId(), names);
        } else {
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, android.R.id.text1, names);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String title = config.getTitle();
        if (title != null && title.length() > 0) {
            builder.setTitle(title);
        }
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onPick.onPick(choices.get(which));
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelled();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelled();
            }
        });
        builder.show();
    }

    protected void cancelled() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
