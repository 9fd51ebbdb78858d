/*
 * Satisfies the SvManagerBase contract, with each of its three callbacks returning without taking
 * any action.
 */
package zalvitec.adapter.app.sample;

import android.os.IBinder;

import zalvitec.adapter.app.base.SvManagerBase;

public class SvSampleManager implements SvManagerBase{
	private static final String TAG = "SvSampleManager";

	@Override
	public void onSvDisconnected() {
	}

	@Override
	public void linkToDeath(IBinder iBinder) {

	}

	@Override
	public void binderDied() {

	}

}
