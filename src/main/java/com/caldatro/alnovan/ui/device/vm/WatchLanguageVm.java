package com.caldatro.alnovan.ui.device.vm;

import androidx.lifecycle.MutableLiveData;

import com.caldatro.alnovan.bean.WatchLanguage;
import com.caldatro.alnovan.ui.device.WatchLanguageActivity;
import com.caldatro.alnovan.utils.CommonUtil;

import app.core.main.viewmodel.ActivityViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The languages the watch can be set to: one entry per watch language id of
 * {@link CommonUtil#languageIds}, named in its own language.
 */
public class WatchLanguageVm extends ActivityViewModel<WatchLanguageActivity> {

    public MutableLiveData<List<WatchLanguage>> mLanguageList = new MutableLiveData<>();

    public WatchLanguageVm(WatchLanguageActivity activity) {
        super(activity);
    }

    public void getWatchLanguageList() {
        // Several locale keys share one id; the shortest key (then the first in order) names it.
        Map<Integer, String> codes = new TreeMap<>();
        for (Map.Entry<String, Integer> entry : CommonUtil.languageIds.entrySet()) {
            String code = codes.get(entry.getValue());
            String key = entry.getKey();
            if (code == null || key.length() < code.length()
                    || (key.length() == code.length() && key.compareTo(code) < 0)) {
                codes.put(entry.getValue(), key);
            }
        }
        List<WatchLanguage> list = new ArrayList<>();
        for (String code : codes.values()) {
            Locale locale = Locale.forLanguageTag(code.replace('_', '-'));
            WatchLanguage language = new WatchLanguage();
            language.setCode(code);
            language.setName(locale.getDisplayName(locale));
            list.add(language);
        }
        mLanguageList.setValue(list);
    }
}
