/*
 * Opens SettingActivity from the owning MainX5Activity when the view this listener is attached to
 * is clicked. onClick builds an explicit Intent with the activity as context and starts it. If the
 * static $change is set, the click is forwarded there instead. access$super and the super$ helpers
 * expose Object's methods by signature hash to that forwarded code.
 */
package com.melriren.www.educloud.mobile;

import android.content.Intent;
import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class MainX5Activity$2 implements View.OnClickListener {
    /**
     * Checked on every click; a non-null value takes over onClick completely.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    /**
     * Serves both as the Intent's context and as the caller of startActivity.
     */
    public final MainX5Activity mainX5Activity;
    
    
    public MainX5Activity$2(MainX5Activity mainX5Activity) {
        super();
        this.mainX5Activity = mainX5Activity;
    }
    
    
    @Override
    public void onClick(View view) {
        IncrementalChange change = MainX5Activity$2.$change;
        if(change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        
        // Each click starts SettingActivity again; the listener keeps no state between clicks.
        this.mainX5Activity.startActivity(new Intent(this.mainX5Activity, SettingActivity.class));
    }

    // Lets hot-swapped code reach superclass methods, selected by the hash of their signature.
    public static Object access$super(MainX5Activity$2 target, String signature, Object... args) {
        try {
            Object result;
            // Only Object's methods have cases, since this class has no other superclass; any
            // other signature reaches the default branch.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 1403628309:
                    {
                        int hashCode = target.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = target.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/melriren/www/educloud/mobile/MainX5Activity$2"));
            }
            return result;
        } catch (Throwable undeclared) {
            // Passes on whatever the super call threw, checked or not, without wrapping it.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast lets checked exceptions escape without a throws clause on
        // access$super.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    /**
     * Object.clone throws CloneNotSupportedException unless the runtime class implements
     * Cloneable.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
