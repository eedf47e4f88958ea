/*
 * Declaration of the platform's hidden ITelephony interface, with only the two calls the code
 * makes, so that it compiles. On a device the platform's own class is loaded in its place.
 */
package com.android.internal.telephony;

import android.os.RemoteException;

public interface ITelephony {
	void answerRingingCall() throws RemoteException;

	boolean endCall() throws RemoteException;
}
