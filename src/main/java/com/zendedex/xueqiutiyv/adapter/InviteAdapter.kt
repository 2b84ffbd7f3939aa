/*
 * Binds each invited user to a row with avatar, nickname, join time and a three-stage progress
 * display driven by state. State 1 highlights only the first stage, with the bar at 20. State 2
 * highlights all three stages, sets the bar to 100 and shows the success mark.
 */
package com.zendedex.xueqiutiyv.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendedex.xueqiutiyv.bean.InviteListMo
import com.zendedex.xueqiutiyv.utils.Utils
import com.evlemex.tthc.R

class InviteAdapter : BaseQuickAdapter<InviteListMo, BaseViewHolder>(R.layout.adapter_invite, null) {
    override fun convert(helper: BaseViewHolder, item: InviteListMo) {
        // Loading the avatar is left to Utils.setCacheUserImg, which gets the adapter's context
        // and the userLogo view.
        Utils.setCacheUserImg(context, item.pic, helper.getView<ImageView>(R.id.userLogo))
        helper.setText(R.id.name, item.nickname)
                .setText(R.id.timeInto, TimeUtils.millis2String(item.registerTime, "yyyy-MM-dd HH:mm:ss") + "加入")
                .setVisible(R.id.inviteSuccess, item.state == 2)
        // Any state other than 1 or 2 sets none of the stage views or the bar, so a reused row
        // keeps the look of its previous item.
        when (item.state) {
            1 -> {
                helper.setBackgroundResource(R.id.stageText1, R.drawable.stage_text_red_bg)
                        .setTextColorRes(R.id.stageText1, R.color.color_white)
                        .setTextColorRes(R.id.stageText2, R.color.grey_color)
                        .setTextColorRes(R.id.stageText3, R.color.grey_color)
                        .setBackgroundResource(R.id.stageText2, R.drawable.stage_text_bj_white2)
                        .setBackgroundResource(R.id.stageText3, R.drawable.stage_text_bj_white3)
                        .setImageResource(R.id.stageIcon1, R.drawable.red_dui)
                        .setImageResource(R.id.stageIcon2, R.drawable.white_dui)
                        .setImageResource(R.id.stageIcon3, R.drawable.white_dui)
                helper.getView<ProgressBar>(R.id.progressBar).progress = 20
            }
            2 -> {
                helper.setBackgroundResource(R.id.stageText1, R.drawable.stage_text_red_bg)
                        .setBackgroundResource(R.id.stageText2, R.drawable.stage_text_red_bg2)
                        .setBackgroundResource(R.id.stageText3, R.drawable.stage_text_red_bg3)
                        .setImageResource(R.id.stageIcon1, R.drawable.red_dui)
                        .setImageResource(R.id.stageIcon2, R.drawable.red_dui)
                        .setImageResource(R.id.stageIcon3, R.drawable.red_dui)
                        .setTextColorRes(R.id.stageText1, R.color.color_white)
                        .setTextColorRes(R.id.stageText2, R.color.color_white)
                        .setTextColorRes(R.id.stageText3, R.color.color_white)
                helper.getView<ProgressBar>(R.id.progressBar).progress = 100
            }
        }
    }
}
