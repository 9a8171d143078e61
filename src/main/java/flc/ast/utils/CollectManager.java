/*
 * Keeps the favourite scores as one JSON array string under a single preferences key. Every call
 * reads and parses the stored list afresh, and add and del write the whole list back, so no copy
 * is cached between calls. Entries match by getId, not by object identity.
 */
package flc.ast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The favourite scores, kept as JSON in preferences so they survive a restart; a score is known
 * by its id.
 */
public class CollectManager {
    private static final String KEY = "collect_list";
    private static CollectManager instance;
    private final Gson gson = new Gson();

    /**
     * Created on first use; synchronized so two threads cannot each build an instance.
     */
    public static synchronized CollectManager getInstance() {
        if (instance == null) {
            instance = new CollectManager();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("collect", Context.MODE_PRIVATE);
    }

    public List<StkResBean> getCollectList() {
        // A missing key parses the default "[]" into an empty list; the null check covers a stored
        // value that Gson parses to null.
        List<StkResBean> list = gson.fromJson(preferences().getString(KEY, "[]"),
                new TypeToken<List<StkResBean>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    public boolean isCollect(StkResBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        // A bean whose id is already stored is ignored, so the list holds each id at most once and
        // nothing is written.
        if (indexOf(list, bean) < 0) {
            list.add(bean);
            save(list);
        }
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            // Removes only the first entry with that id; nothing is written when none matches.
            list.remove(index);
            save(list);
        }
    }

    private static int indexOf(List<StkResBean> list, StkResBean bean) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void save(List<StkResBean> list) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getCollectList already sees the change.
        preferences().edit().putString(KEY, gson.toJson(list)).apply();
    }
}
