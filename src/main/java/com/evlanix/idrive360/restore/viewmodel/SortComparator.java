/*
 * Wraps one Function2 as a raw java.util Comparator. compare hands the function and both elements
 * to AccessFilesViewModel.compareByName$lambda$29 when kind is 0, and to compareByDate$lambda$28
 * for any other kind.
 */
package com.evlanix.idrive360.restore.viewmodel;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

// Shared comparator; the kind picks which AccessFilesViewModel comparison runs.
public final class SortComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    /**
     * Takes (function, kind), the reverse of the field order. kind is final, so one comparator
     * applies the same comparison for its whole life.
     */
    public SortComparator(Function2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return AccessFilesViewModel.compareByName$lambda$29(this.function, first, second);
            // Any kind other than 0, such as 1 or -1, lands here.
            default:
                return AccessFilesViewModel.compareByDate$lambda$28(this.function, first, second);
        }
    }
}
