/*
 * Stores one static VisibilityListener and forwards show and hide changes to it. A new setListener
 * replaces the old one, and a dispatch with none set does nothing.
 */
package com.utils.toolbox.callbacks;

public class VisibilityHolder {

    private static VisibilityListener listener;

    public static void setListener( VisibilityListener visibilityListener){
         listener = visibilityListener;
    }

    public static void dispatchShowChange(boolean show){
        if(listener != null) listener.onShowChanged(show);
    }

    public static void clearListener(){
        listener = null;
    }

    public interface VisibilityListener{
        void onShowChanged(boolean show);
    }
}
