// Stand-in for the PassGuard secure keyboard SDK's callback, cn.passguard.doAction (not served
// here): run when the keyboard is shown or hidden.
package cn.passguard;

public interface doAction {
    void doActionFunction();
}
