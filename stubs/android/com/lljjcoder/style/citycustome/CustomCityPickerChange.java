package com.lljjcoder.style.citycustome;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellaren.request.okhttp.OkHttpManager;
import com.ellaren.request.okhttp.callback.StringCallback;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Stand-in for the city picker library's CustomCityPicker, in the local variant that loads the
 * lower levels from the server. It shows the config's choices as the first level; with
 * PRO_CITY_DIS each pick POSTs the picked area's id as form field areaId to the url given with
 * setUrl, which answers {ret, msg, data:[{areaId, areaName}]}, and shows those areas as the next
 * level. After the district it reports onSelected(province, city, district). An area with no lower
 * areas ends the pick there, the missing levels reported as null. A cancel, or a failed load,
 * reports onCancel().
 */
public class CustomCityPickerChange extends CustomCityPicker {

    private String url;

    public CustomCityPickerChange(Context context) {
        super(context);
    }

    /** The area list endpoint that gives the areas under an areaId. */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void showCityPicker() {
        if (config.getWheelType() == CustomConfig.WheelType.PRO) {
            super.showCityPicker();
            return;
        }
        pickLevel(config.getCityDataList(), new CustomCityData[3], 0);
    }

    /**
     * Shows the choices of one level (0 province, 1 city, 2 district); a pick loads the next
     * level, or reports what is picked after the district or when nothing lies below.
     */
    private void pickLevel(List<CustomCityData> choices, final CustomCityData[] picked, final int level) {
        showLevel(choices, new OnPick() {
            @Override
            public void onPick(CustomCityData area) {
                picked[level] = area;
                if (level == 2) {
                    selected(picked);
                    return;
                }
                loadLevel(area, new Loaded() {
                    @Override
                    public void onLoaded(List<CustomCityData> areas) {
                        if (areas.isEmpty()) {
                            selected(picked);
                        } else {
                            pickLevel(areas, picked, level + 1);
                        }
                    }
                });
            }
        });
    }

    private void selected(CustomCityData[] picked) {
        if (listener != null) {
            listener.onSelected(picked[0], picked[1], picked[2]);
        }
    }

    /** Told the areas under a picked area. */
    private interface Loaded {
        void onLoaded(List<CustomCityData> areas);
    }

    /**
     * Loads the areas under parent. The answer comes on the main thread; it is dropped when the
     * screen has been closed meanwhile.
     */
    private void loadLevel(CustomCityData parent, final Loaded loaded) {
        Map<String, String> params = new HashMap<>();
        params.put("areaId", parent.getId());
        OkHttpManager.postFormMethod().url(url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (!closed()) {
                    cancelled();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (closed()) {
                    return;
                }
                JSONObject answer = JSON.parseObject(response);
                if (answer == null || !"0".equals(answer.getString("ret"))) {
                    cancelled();
                    return;
                }
                List<CustomCityData> areas = new ArrayList<>();
                JSONArray data = answer.getJSONArray("data");
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        JSONObject area = data.getJSONObject(i);
                        areas.add(new CustomCityData(area.getString("areaId"), area.getString("areaName")));
                    }
                }
                loaded.onLoaded(areas);
            }
        });
    }

    private boolean closed() {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }
}
