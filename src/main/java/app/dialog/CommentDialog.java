/*
 * Offers ways to earn more uses: buying VIP, leaving a review, sharing, or watching a reward
 * video. It shows only the rows that flags stored in SpUtils allow. onCreate reads those flags,
 * the share progress and the remaining video count into fields, and onClick uses the fields to
 * pick a share target and write counters back. The review, share and successful video paths copy
 * the stored "spKeyFreeCount" (5 if absent) into "spKeyMakeCount". The review, share and video
 * paths close the dialog right after acting, while the VIP path closes it only when PayActivity
 * reports VIP.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellabex.tuning.R;
import com.bellabex.tuning.databinding.DialogCommentBinding;
import com.bellabex.tuning.utils.AppUtil;
import com.bellabex.tuning.utils.SpUtils;
import com.bellabex.tuning.utils.ToastUtil;
import com.bellabex.tuning.utils.ViewClickUtils;
import com.bellabex.tuning.view.activity.PayActivity;

import app.ads.RewardVideoManager;
import app.ads.ShareHelper;

import base.BaseDialog;

public final class CommentDialog extends BaseDialog<DialogCommentBinding> implements View.OnClickListener {
   /**
    * Kept because the share and video helpers take an Activity rather than only the dialog's
    * context.
    */
   public Activity hostActivity;
   /**
    * Index of the next of six share steps, 0 through 5. Any value above 5 means every step is
    * done, and the share row stays hidden.
    */
   public int shareProgress;
   /**
    * Remaining reward-video uses as read in onCreate. After a reward only the stored value
    * changes, not this field.
    */
   public int freeCountVideo;

   public CommentDialog(Activity activity) {
      super(activity, BaseDialog.Position.TOP);
      this.hostActivity = activity;
   }

   public final int getFreeCountVideo() {
      return this.freeCountVideo;
   }

   @Override
   public void onClick(View v) {
      SpUtils spUtils;
      switch (v.getId()) {
         case R.id.buy_vip:
            ViewClickUtils.onDelayClick(this.getBinding().buyVip, 500L);
            PayActivity.Companion payCompanion = PayActivity.Companion;
            Context payContext = this.getContext();
            // Closes this dialog only when isVip is true. On false the dialog stays open so
            // another option can be tried.
            payCompanion.start2(payContext, new PayActivity.VipStatusListener() {
               @Override
               public void onVipStatusChanged(boolean isVip) {
                  if (isVip) {
                     CommentDialog.this.close();
                  }

               }
            });
            break;
         case R.id.good_commnet:
            ViewClickUtils.onDelayClick(this.getBinding().goodCommnet, 500L);
            spUtils = SpUtils.INSTANCE;
            // Resets the make count to the stored free count, or 5 when it was never set. The
            // share and video paths do the same write.
            spUtils.put("spKeyMakeCount", spUtils.getInt("spKeyFreeCount", 5));
            // Once this flag is set, onCreate hides the review row on every later opening,
            // whatever spKeyBooleanComment holds.
            spUtils.put("spCommentSuccess", true);
            AppUtil appUtil = AppUtil.INSTANCE;
            Context reviewContext = this.getContext();
            appUtil.ReviewApp(reviewContext);
            this.close();
            break;
         case R.id.ll_share:
            ViewClickUtils.onDelayClick(this.getBinding().llShare, 500L);
            spUtils = SpUtils.INSTANCE;
            spUtils.put("spKeyMakeCount", spUtils.getInt("spKeyFreeCount", 5));
            // Steps 0 and 1 both call shareToWeChat, and steps 3 and 4 both call shareToQq. A
            // progress above 5 matches no case and shares nothing.
            switch (this.shareProgress) {
               case 0:
               case 1:
                  ShareHelper.INSTANCE.shareToWeChat(this.hostActivity);
                  break;
               case 2:
                  ShareHelper.INSTANCE.shareToWeChatMoments(this.hostActivity);
                  break;
               case 3:
               case 4:
                  ShareHelper.INSTANCE.shareToQq(this.hostActivity);
                  break;
               case 5:
                  ShareHelper.INSTANCE.shareToQzone(this.hostActivity);
            }

            // Advances and saves the step, stopping at 6. For example, progress 5 shares through
            // shareToQzone, becomes 6 and is stored, and the next onCreate hides the row because 6
            // is above 5.
            if (this.shareProgress <= 5) {
               ++this.shareProgress;
               spUtils.put("spKeyShareProgress", this.shareProgress);
            }

            this.close();
            break;
         case R.id.look_viode:
            ViewClickUtils.onDelayClick(this.getBinding().lookViode, 500L);
            RewardVideoManager rewardManager = RewardVideoManager.INSTANCE;
            Context videoContext = this.getContext();
            // mask 8: the fourth argument takes its default value
            RewardVideoManager.start$default(rewardManager, videoContext, this.hostActivity, new RewardVideoManager.IncentiveListener() {
               @Override
               public void onResult(boolean success, String msg, Integer rewardType) {
                  if (success) {
                     SpUtils rewardSpUtils = SpUtils.INSTANCE;
                     rewardSpUtils.put("spKeyMakeCount", rewardSpUtils.getInt("spKeyFreeCount", 5));
                     // Stores one less than the count read in onCreate. For example, 3 becomes 2,
                     // and a count of 1 saves 0, which hides the video row next time.
                     rewardSpUtils.put("spKeyFreeCountVideo", CommentDialog.this.getFreeCountVideo() - 1);
                  } else {
                     ToastUtil.INSTANCE.showToast(CommentDialog.this.getContext(), "暂未找到合适的视频");
                  }

               }
            }, null, 8, null);
            // Runs as soon as start$default returns, not from inside the result callback.
            this.close();
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.getBinding().lookViode.setOnClickListener(this);
      this.getBinding().goodCommnet.setOnClickListener(this);
      this.getBinding().buyVip.setOnClickListener(this);
      this.getBinding().llShare.setOnClickListener(this);
      SpUtils spUtils = SpUtils.INSTANCE;
      boolean spCommentSuccess = spUtils.getBoolean("spCommentSuccess", false);
      boolean spKeyBooleanComment = spUtils.getBoolean("spKeyBooleanComment", false);
      boolean spKeyBooleanAd = spUtils.getBoolean("spKeyBooleanAd", false);
      boolean spKeyBooleanShare = spUtils.getBoolean("spKeyBooleanShare", false);
      this.shareProgress = spUtils.getInt("spKeyShareProgress", 0);
      this.freeCountVideo = spUtils.getInt("spKeyFreeCountVideo", 0);
      // The review row needs spKeyBooleanComment and no earlier review, the video row needs
      // spKeyBooleanAd and a count above 0, and the share row needs spKeyBooleanShare and a
      // progress of 5 or less. With nothing stored, every flag is false and all three rows are
      // hidden.
      if (spCommentSuccess) {
         this.getBinding().goodCommnet.setVisibility(8);
      } else {
         if (!spKeyBooleanComment) {
            this.getBinding().goodCommnet.setVisibility(8);
         }

      }

      if (!spKeyBooleanAd) {
         this.getBinding().lookViode.setVisibility(8);
      } else {
         if (this.freeCountVideo <= 0) {
            this.getBinding().lookViode.setVisibility(8);
         }
      }

      if (!spKeyBooleanShare) {
         this.getBinding().llShare.setVisibility(8);
      } else {
         if (this.shareProgress > 5) {
            this.getBinding().llShare.setVisibility(8);
         }
      }

      TextView shareView = this.getBinding().llShare;
      String defaultText = "分享朋友圈获取次数";
      String shareText;
      // Picks the label for the next share step. Values outside 0 to 5 fall back to defaultText,
      // which is the same text as the step 2 label.
      if (this.shareProgress == 0) {
         shareText = "分享微信好友获取次数";
      } else if (this.shareProgress == 1) {
         shareText = "分享微信群获取次数";
      } else if (this.shareProgress == 2) {
         shareText = "分享朋友圈获取次数";
      } else if (this.shareProgress == 3) {
         shareText = "分享QQ好友获取次数";
      } else if (this.shareProgress == 4) {
         shareText = "分享QQ群获取次数";
      } else if (this.shareProgress == 5) {
         shareText = "分享QQ空间获取次数";
      } else {
         shareText = defaultText;
      }

      shareView.setText(shareText);
   }
}
