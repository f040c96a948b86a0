/*
 * Returns the fixed first-launch privacy notice with appName inserted.
 */
package app.base

/**
 * 首次启动的隐私提示正文
 */
object TextFormatter {
    fun format(appName: String): CharSequence =
        "欢迎使用$appName！我们依据《隐私政策》和《用户协议》处理您的信息，仅用于提供节拍器、调音器和跑步等服务，" +
            "以及会员购买与登录。请您阅读并同意后开始使用。"
}
