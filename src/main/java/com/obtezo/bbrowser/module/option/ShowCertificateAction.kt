/*
 * Shows a dialog describing the SSL certificate of the page's WebView: the issued-to and issued-by
 * names, the validity dates, and signature algorithm details. Nothing is shown when the WebView
 * reports no certificate. The activity is kept only as the Context used to build the dialog.
 */
package com.obtezo.bbrowser.module.option

import android.content.Context
import android.os.Build
import com.obtezo.bbrowser.BrowserActivity
import com.obtezo.bbrowser.module.webpage.webcient.WebClientController
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import java.text.SimpleDateFormat

class ShowCertificateAction(activity: BrowserActivity) : (WebClientController) -> Unit {
    private val context: Context = activity
    override fun invoke(page: WebClientController): Unit {
        val certificate = page.webView().certificate
        if (certificate != null) {
            var sigAlgName = ""
            var sigAlgOID = ""
            // Reading the X509Certificate from SslCertificate needs API 29; below that both fields
            // stay empty, and when x509Certificate is null, toString() turns the missing value
            // into the text "null".
            if (Build.VERSION.SDK_INT >= 29) {
                sigAlgName = certificate.x509Certificate?.sigAlgName.toString()
                sigAlgOID = certificate.x509Certificate?.sigAlgOID.toString()
            }
            val dialogMessage = """
                颁发给:
                常用名称:${certificate.issuedTo.cName}
                组织:${certificate.issuedTo.dName}
                组织单位:${certificate.issuedTo.oName}
                
                颁发者:
                常用名称:${certificate.issuedBy.cName}
                组织:${certificate.issuedBy.dName}
                组织单位:${certificate.issuedBy.oName}
                
                颁发时间:${SimpleDateFormat("yyyy年MM月dd日").format(certificate.validNotBeforeDate)}
                有效期至:${SimpleDateFormat("yyyy年MM月dd日").format(certificate.validNotAfterDate)}
                
                签名方式:$sigAlgName
                序列号:$sigAlgOID
            """.trimIndent()
            // The positive button has a null listener, so tapping it only dismisses the dialog.
            AlertDialogBuilder(context).run {
                setTitle("网站信息")
                setMessage(dialogMessage)
                setPositiveButton("确定",null)
                show()
            }
        }
    }
}
