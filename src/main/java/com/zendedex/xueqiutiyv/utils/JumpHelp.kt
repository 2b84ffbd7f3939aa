/*
 * Turns a NewBean's skipWay code into a screen launch. jump builds an Intent, picks the target and
 * its extras from the bean's relevanceData, linkUrl and title, then starts it on the given
 * Context. Codes 1, 2 and 10 open match detail screens keyed by matchId, and 3 opens a chat room
 * by barId. Code 7 hands linkUrl to whatever app handles ACTION_VIEW, while 8 and 9 open the
 * in-app web view, with 9 gated on login.
 */
package com.zendedex.xueqiutiyv.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zendedex.xueqiutiyv.activity.BasketBallMatchinfoActivity
import com.zendedex.xueqiutiyv.activity.ChatBallActivity
import com.zendedex.xueqiutiyv.activity.FtMatchInfoActivity
import com.zendedex.xueqiutiyv.activity.InviteActivity
import com.zendedex.xueqiutiyv.activity.LoginActivity
import com.zendedex.xueqiutiyv.activity.WebViewActivity
import com.zendedex.xueqiutiyv.bean.NewBean
import com.zendedex.xueqiutiyv.config.AppTools

object JumpHelp {

    //skip_way 跳转方式 1.竞彩足球 2.竞彩篮球 3.球吧聊天室 4.发现 5.我的 6.邀请好友 7.外链 8.内链 9.充值 10.足球赛事详情（赛前方案）
    fun jump(mContext: Context,newBean: NewBean){
        val intent = Intent()
        // There is no else branch, so any code without a case, such as 4 or 5, starts nothing and
        // the prepared intent is dropped.
        when(newBean.skipWay){
            1 ->{
                intent.setClass(mContext, FtMatchInfoActivity::class.java)
                intent.putExtra("matchId",newBean.relevanceData)
                mContext.startActivity(intent)
            }
            2 ->{
                // Unlike codes 1 and 10, this branch converts relevanceData with toString(), so
                // the basketball screen receives matchId as a String extra.
                intent.putExtra("matchId",newBean.relevanceData.toString())
                intent.setClass(mContext, BasketBallMatchinfoActivity::class.java)
                mContext.startActivity(intent)
            }
            3 ->{
                intent.putExtra("barId",newBean.relevanceData)
                intent.setClass(mContext, ChatBallActivity::class.java)
                mContext.startActivity(intent)
            }
            6 ->{
                intent.setClass(mContext, InviteActivity::class.java)
                mContext.startActivity(intent)
            }
            7 ->{
                // Uri.parse accepts any string, and the system picks the app from the URI.
                // startActivity throws ActivityNotFoundException if no app can handle it.
                val uri: Uri = Uri.parse(newBean.linkUrl)
                val intent1 = Intent(Intent.ACTION_VIEW,uri)
                mContext.startActivity(intent1)
            }
            8 ->{
                intent.setClass(mContext, WebViewActivity::class.java)
                intent.putExtra("url",newBean.linkUrl)
                intent.putExtra("title",newBean.title)
                mContext.startActivity(intent)
            }
            9 ->{
                // Recharge needs a signed-in user. When AppTools.Login() is true, the fixed
                // recharge page opens in WebViewActivity with the title 充值; otherwise only
                // LoginActivity is started.
                if (AppTools.Login()){
                    val intent1 = Intent()
                    intent1.setClass(mContext, WebViewActivity::class.java)
                    intent1.putExtra("url","https://mobile.sportsapp.example:442/appH5/snowball/buy-coin.html")
                    intent1.putExtra("title","充值")
                    mContext.startActivity(intent1)
                }else{
                    val intent1 = Intent()
                    intent1.setClass(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent1)
                }
            }
            10 ->{
                intent.setClass(mContext, FtMatchInfoActivity::class.java)
                intent.putExtra("matchId",newBean.relevanceData)
                // This is the same screen and matchId extra as code 1, plus forecast=true to
                // request the pre-match plan view.
                intent.putExtra("forecast",true)
                mContext.startActivity(intent)
            }
        }
    }
}
