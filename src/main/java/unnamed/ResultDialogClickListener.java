/*
 * Reports a dialog button press by setting a DialogButton value on a MutableLiveData: id 0 sets
 * POSITIVE, id 1 NEUTRAL and id 2 NEGATIVE. Any other id throws NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;

import app.ui.util.DialogButton;

public final class ResultDialogClickListener implements DialogInterface.OnClickListener {
   public final int id;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * Must be a MutableLiveData; of the constructor arguments, onClick reads only this one.
    */
   public final Object buttonResult;
   public final Object fifth;
   public final Object sixth;

   public ResultDialogClickListener(int id, Object first, Object second, Object third, Object buttonResult, Object fifth, Object sixth) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.third = third;
      this.buttonResult = buttonResult;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // id tells which dialog button this listener reports
      int id = this.id;
      // The which argument is ignored, so the id chosen when the listener was built decides the
      // reported button. LiveData.setValue requires the main thread, where dialog clicks are
      // delivered.
      if (id != 0) {
         if (id != 1) {
            if (id == 2) {
               ((MutableLiveData)this.buttonResult).setValue(DialogButton.NEGATIVE);
            } else {
               throw null;
            }
         } else {
            ((MutableLiveData)this.buttonResult).setValue(DialogButton.NEUTRAL);
         }
      } else {
         ((MutableLiveData)this.buttonResult).setValue(DialogButton.POSITIVE);
      }

   }
}
