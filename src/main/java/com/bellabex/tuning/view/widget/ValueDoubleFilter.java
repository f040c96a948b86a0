package com.bellabex.tuning.view.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 过滤小数点后几位的监听
 * 参数设置,如：
 *      edit_Hoop.setKeyListener(new ValueDoubleFilter().setDigits(2));
 */
public class ValueDoubleFilter extends DigitsKeyListener {
      /**
       * Maximum digits allowed after the decimal point, 2 unless setDigits changes it.
       */
      private int digits ;
      public ValueDoubleFilter() {
             // Unsigned input, decimal point allowed.
             super(false,true);
              digits = 2;
        }
       public ValueDoubleFilter setDigits(int digits){
              this.digits = digits ;
             return this ;
        }

      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest,int dstart, int dend) {
              CharSequence out = super.filter(source, start, end, dest, dstart, dend);
            // With four or more characters and no dot, every insertion is refused, a dot included,
            // so the whole part is capped at four digits. Deletions still work because their
            // replacement is already empty.
            if(dest.length()>3 && !dest.toString().contains(".")){
                    return "";
              }
              // if changed, replace the source
              if (out != null) {
                     source = out;
                    start = 0;
                     end = out.length();
              }

              int len = end - start;
              // if deleting, source is empty
             // and deleting can't break anything
              if (len == 0) {
                     return source;
              }

              // A dot typed at the start becomes "0.".
              if(source.toString().equals(".") && dstart == 0){
                     return "0.";
              }

              // When the text is just "0", only a dot may be added, so "05" can't form.
              if(!source.toString().equals(".") && dest.toString().equals("0")){
                     return "";
              }

              int dlen = dest.length();
              // Find the position of the decimal . 小数点的位置
           for (int i = 0; i < dstart; i++) {
                     // Example with digits 2: adding "5" after "3.14" gives 4 - 0 - 2 + 1 = 3 > 2,
                     // so it is refused; a selected digit replaced does not count as staying.
                     if (dest.charAt(i) == '.') {
                            // being here means, that a number has
                            // been inserted after the dot
                            // check if the amount of digits is right
                            return (dlen - (dend - dstart) - (i + 1) + len > digits) ? "" : new SpannableStringBuilder(
                                          source, start, end);
                     }
             }

              // Example with digits 2: inserting "." at 1 in "125" leaves 3 - 1 + 0 = 2 digits
              // after it, so "1.25" passes.
              for (int i = start; i < end; ++i) {
                     if (source.charAt(i) == '.') {
                            // being here means, dot has been inserted
                             // check if the amount of digits is right
                            if ((dlen - dend) + (end - (i + 1)) > digits) {
                                   return "";
                             } else {
                                   break;
                            }                    }
              }

              // if the dot is after the inserted part,
              // nothing can break
              return new SpannableStringBuilder(source, start, end);
      }

}
