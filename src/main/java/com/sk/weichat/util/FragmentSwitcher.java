/*
 * Keeps a list of fragments added to one container and shows one at a time by hiding the rest.
 * addFragments must run before switchTo, because indexes follow the order in which fragments were
 * added. currentIndex starts at -1, so the first switchTo to any valid index acts, and
 * getCurrentFragment needs a switchTo first.
 */
package com.sk.weichat.util;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sk.weichat.ui.base.CachedViewFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentSwitcher {

    private FragmentManager fragmentManager;
    private int containerId;
    private List<CachedViewFragment> fragments;
    /**
     * -1 means no fragment has been switched to yet.
     */
    private int currentIndex = -1;

    public FragmentSwitcher(FragmentActivity activity, int containerId){
        fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
        fragments = new ArrayList<>();
    }

    /**
     * Adds all given fragments to the container in one transaction and appends them to the list,
     * so their positions become the switchTo indexes. Newly added fragments stay visible until a
     * switchTo hides them.
     */
    public void addFragments(CachedViewFragment... fragment){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragment.length; i++) {
            transaction.add(containerId, fragment[i]);
            fragments.add(fragment[i]);
        }
        transaction.commit();
    }

    /**
     * Removes the fragment from the manager only; the list keeps it, so the indexes of the other
     * fragments keep their meaning.
     */
    public void removeFragment(int index){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragments.get(index));
        transaction.commit();
    }

    public void removeAllFragments(){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int len = fragments.size();
        for (int i = 0; i < len; i++) {
            transaction.remove(fragments.get(i));
        }
        transaction.commit();
    }
    /**
     * 切换到第index个fragment，从0开始
     * */
    public void switchTo(int index){
        // Asking for the index already shown commits no transaction.
        if(index == currentIndex){
            return;
        }
        currentIndex = index;
        showFragment(fragments.get(index));
    }
    private void showFragment(CachedViewFragment fragment){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every listed fragment, the target included, is hidden and the target is then shown in
        // the same transaction, so exactly one of them ends up visible.
        hideAllFragments(transaction);
        transaction.show(fragment);
        transaction.commit();
        LogUtil.log("显示fragment:"+fragment.getClass().getSimpleName());
    }

    private void hideAllFragments(FragmentTransaction transaction){
        int len = fragments.size();
        for (int i = 0; i < len; i++) {
            transaction.hide(fragments.get(i));
        }
    }

    public CachedViewFragment getCurrentFragment(){
        return fragments.get(currentIndex);
    }
}
