// Stand-in for the Unity engine, which is not rebuilt here: a message to the game is written to
// Android's log under the tag "Unity" as "gameObject method message".
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
