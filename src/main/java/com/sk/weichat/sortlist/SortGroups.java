package com.sk.weichat.sortlist;

/**
 * The sorted list a contact screen keeps for type T. The screens hold one per list; the sorting
 * itself is done by ContactSorter, and none of them reads anything back from this holder.
 */
public class SortGroups<T> {
}
