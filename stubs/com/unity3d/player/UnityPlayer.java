// Stand-in for Unity's UnityPlayer (the engine): logs each message sent to the game.
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        android.util.Log.i("Unity", gameObject + "." + method + ": " + message);
    }
}
