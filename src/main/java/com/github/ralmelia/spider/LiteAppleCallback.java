/*
 * Turns a response whose JSON "data" field holds Base64 AES ciphertext into a new API endpoint: it
 * decrypts the field, parses the JSON that follows the prefix, and points LiteApple.apiUrl at the
 * host of "apiurl". Any error is only printed, so apiUrl keeps its previous value.
 */
package com.github.ralmelia.spider;

import android.util.Base64;

import com.github.ralmelia.spider.merge.StringCallback;

import java.net.URI;
import java.net.URISyntaxException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;

import org.json.JSONObject;

class LiteAppleCallback extends StringCallback {

    @Override
    protected final void onResponse(Object resp) {
        try {
            JSONObject jsonObject = new JSONObject((String) resp);
            String jx = jsonObject.getString("data");
            // If decryption fails, dec stays null and the substring call throws, which the outer
            // catch absorbs.
            String dec = null;
            try {
                byte[] raw = "XPINGGUOXPINGGUO".getBytes();
                SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec);
                byte[] encrypted1 = Base64.decode(jx.getBytes(), Base64.DEFAULT);
                byte[] original = cipher.doFinal(encrypted1);
                dec = new String(original);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The decrypted text carries an 8-character prefix before the JSON body
            JSONObject json = new JSONObject(dec.substring(8));
            url2host(json.getString("apiurl"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Failures are ignored, leaving apiUrl unchanged.
     */
    @Override
    protected final void onFailure(Call call, Exception e) {
    }

    // Keeps only scheme and host of the given url and points the API endpoint there
    private void url2host(String url) throws URISyntaxException {
        URI uri = new URI(url);
        LiteApple.apiUrl = uri.getScheme() + "://" + uri.getHost() + "/api.php";
    }
}
