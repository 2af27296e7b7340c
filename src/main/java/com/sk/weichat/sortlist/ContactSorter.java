package com.sk.weichat.sortlist;

import android.text.TextUtils;

import com.sk.weichat.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ContactSorter {
    /**
     * firstLetter is the first char of the pinyin key, so "LI" gives "L". Empty output, possible
     * only after a failure in toPinyin, falls back to "#".
     */
    public static void fillSortKey(SortModel<?> sortModel, String name) {
        String sortString = PinyinUtil.toPinyin(name);
        if (!TextUtils.isEmpty(sortString)) {
            // 汉字转换成拼音
            String sortName = Character.toString(sortString.charAt(0));
            sortModel.setPinyin(sortString);
            sortModel.setFirstLetter(sortName);
        } else {
            sortModel.setPinyin("#");
            sortModel.setFirstLetter("#");
        }
    }

    /**
     * Items with a null name are dropped. sections is added to, not reset, so it ends with
     * per-first-letter counts on top of what it already held. The screens hand in maps of other
     * value types and read only its keys (the letters present), so it is taken untyped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<SortModel<T>> sortItems(List<T> datas, Map sections, NameProvider<T> nameProvider) {
        LogUtil.log("sort: size: " + datas.size());
        List<SortModel<T>> sourceList = new ArrayList<>(datas.size());
        for (int i = 0; i < datas.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setBean(datas.get(i));
            String name = nameProvider.getName((T) sortModel.getBean());
            if (name == null) {
                continue;
            }
            fillSortKey(sortModel, name);
            Integer section = (Integer) sections.get(sortModel.firstLetter);
            if (section == null) {
                section = 0;
            }
            int s = section + 1;
            sections.put(sortModel.firstLetter, s);
            sourceList.add(sortModel);
        }
        // Entries whose first letter is "#" come first, and each group is ordered by its pinyin
        // string. Collections.sort is stable, so equal keys keep their input order.
        Collections.sort(sourceList, (o1, o2) -> {
            if (o1.getFirstLetter().equals("#")) {
                // 前面
                if (o2.getFirstLetter().equals("#")) {
                    return o1.getPinyin().compareTo(o2.getPinyin());
                } else {
                    return -1;
                }
            } else if (o2.getFirstLetter().equals("#")) {
                // 后面
                return 1;
            } else {
                return o1.getPinyin().compareTo(o2.getPinyin());
            }
        });
        LogUtil.log("sorted: size: " + datas.size());
        return sourceList;
    }

    public interface NameProvider<T> {
        String getName(T t);
    }
}
