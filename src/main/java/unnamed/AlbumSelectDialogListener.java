/*
 * One dialog click listener class serves two buttons chosen by kind, and in both cases the target
 * is cast to AlbumSelectActivity. Kind 0 opens an app store listing for the fixed package id
 * through an ACTION_VIEW intent with a market URI. Kind 1 calls the activity's
 * launchJalnevelLogin. The dialog and which arguments are not read, and any other kind throws a
 * NullPointerException through throw null.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity;

public final class AlbumSelectDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity;
        switch (this.kind) {
            case 0:
                activity = (AlbumSelectActivity) this.target;
                String packageId = "us.jalnevel";
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageId));
                activity.startActivity(intent);
                return;
            case 1:
                AlbumSelectActivity albumSelectActivity = (AlbumSelectActivity) this.target;
                int i = AlbumSelectActivity.DEFAULT_INDEX;
                albumSelectActivity.launchJalnevelLogin();
                return;
            default:
                throw null;
        }
    }

    public AlbumSelectDialogListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
