/*
 * Builds and shows a custom toast from a ToastType. The layout is inflated, the background is
 * tinted with the type's colour, and the type's icon and text are filled in. When asked, the toast
 * is placed near the top of the screen.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import arr.pdfreader.documentreader.util.enums.ToastType;

import java.util.WeakHashMap;

import pdf.pdfreader.pdfviewer.alldocumentreader.R;

public final class ShowToastAction implements ResultProvider2 {
   public final Context context;
   public final ToastType toastType;
   public final boolean showAtTop;

   public ShowToastAction(Context context, ToastType toastType, boolean showAtTop) {
      this.context = context;
      this.toastType = toastType;
      this.showAtTop = showAtTop;
   }

   @Override
   public final Object invoke() {
      // The application context is used for inflation, the colour and the Toast itself, so the
      // toast does not keep a reference to the calling context.
      LayoutInflater inflater = LayoutInflater.from(this.context.getApplicationContext());
      View view = inflater.inflate(R.layout.layout_toast, null);
      AppCompatImageView icon = (AppCompatImageView)view.findViewById(R.id.iv_icon);
      TextView text = (TextView)view.findViewById(R.id.tv_text);
      ColorStateList tint = ColorStateList.valueOf(this.context.getApplicationContext().getColor(this.toastType.getBackgroundColor()));
      WeakHashMap viewMap = TagStore.viewMap;
      androidx.core.view.ViewCompat.setBackgroundTintList(view, tint);
      icon.setImageResource(this.toastType.getIconResId());
      text.setText(this.context.getString(this.toastType.getTextResId()));
      Toast toast = new Toast(this.context.getApplicationContext());
      toast.setView(view);
      if (this.showAtTop) {
         // 49 is Gravity.TOP | CENTER_HORIZONTAL, and the y offset is 96dp converted to pixels; at
         // density 2.0 that is 192 px.
         toast.setGravity(49, 0, (int)(96.0F * this.context.getResources().getDisplayMetrics().density));
      }

      // 0 is Toast.LENGTH_SHORT.
      toast.setDuration(0);
      toast.show();
      // Returns Unit because the caller expects a Kotlin function-style result, not because
      // anything is produced.
      return kotlin.Unit.INSTANCE;
   }
}
