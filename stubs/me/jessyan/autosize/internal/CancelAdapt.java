// Stand-in for me.jessyan:autosize (internal.CancelAdapt, not served here): the marker an Activity
// implements to say it keeps the system density and takes no AutoSize adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
