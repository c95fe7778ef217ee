/*
 * Reads payment settings from tlt/config.properties on the classpath once, when the class is
 * initialized, into public static fields that callers read directly. Every loaded key is required
 * and is checked in a fixed order, so only the first absent one is reported. Any failure throws
 * from the static initializer: the first use of the class fails with ExceptionInInitializerError,
 * and later uses fail with NoClassDefFoundError.
 */
package tlt;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StringUtils;

/**
 * 通联配置
 */
public class TranxConfig {
    /**
     * Used only when the file cannot be read; missing-key errors are not logged here.
     */
    private static final Logger LOGGER = Logger.getLogger(TranxConfig.class);

    /**
     * 收款人姓名
     */
    public static String acctName;

    /**
     * 收款人账号
     */
    public static String acctNo;

    /**
     * 交易金额
     */
    public static String amount;

    /**
     * 通联银行编码
     */
    public static String bankcode;

    /**
     * 交易密钥
     */
    public static String pfxPath;

    /**
     * 交易密钥密码
     */
    public static String pfxPassword;

    /**
     * 通联公钥
     */
    public static String tltcerPath;

    /**
     * 电子签名证书
     */
    public static String cerPath;

    public static String sum;

    /**
     * 预留手机号
     */
    public static String tel;

    /**
     * 商户号
     */
    public static String merchantId;

    /**
     * 密码
     */
    public static String password;

    /**
     * 用户名
     */
    public static String userName;

    /**
     * 请求地址
     */
    public static String URL;

    static {
        Properties prop = new Properties();

        // Try-with-resources closes the stream after loading. A missing resource surfaces as an
        // IOException from getInputStream and reaches the catch below.
        try (InputStream in = new ClassPathResource("tlt/config.properties").getInputStream()) {
            // load reads the stream as ISO-8859-1, so any Chinese text in values must be written
            // as unicode escapes.
            prop.load(in);

            acctName = prop.getProperty("acctName");
            // isEmpty is true for both an absent key (null) and an empty value, so both fail; a
            // value of only spaces passes.
            if (StringUtils.isEmpty(acctName)) {
                // This RuntimeException is not an IOException, so it escapes the catch unlogged
                // and stops the remaining keys from loading.
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "acctName"));
            }

            acctNo = prop.getProperty("acctNo");
            if (StringUtils.isEmpty(acctNo)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "acctNo"));
            }

            // Kept as text; nothing here checks that amount or sum is numeric.
            amount = prop.getProperty("amount");
            if (StringUtils.isEmpty(amount)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "amount"));
            }

            pfxPath = prop.getProperty("pfxPath");
            if (StringUtils.isEmpty(pfxPath)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "pfxPath"));
            }

            pfxPassword = prop.getProperty("pfxPassword");
            if (StringUtils.isEmpty(pfxPassword)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "pfxPassword"));
            }

            tltcerPath = prop.getProperty("tltcerPath");
            if (StringUtils.isEmpty(tltcerPath)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "tltcerPath"));
            }

            cerPath = prop.getProperty("cerPath");
            if (StringUtils.isEmpty(cerPath)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "cerPath"));
            }

            sum = prop.getProperty("sum");
            if (StringUtils.isEmpty(sum)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "sum"));
            }

            tel = prop.getProperty("tel");
            if (StringUtils.isEmpty(tel)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "tel"));
            }

            merchantId = prop.getProperty("merchantId");
            if (StringUtils.isEmpty(merchantId)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "merchantId"));
            }

            password = prop.getProperty("password");
            if (StringUtils.isEmpty(password)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "password"));
            }

            userName = prop.getProperty("userName");
            if (StringUtils.isEmpty(userName)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "userName"));
            }

            // Property keys are case-sensitive, so the file must spell this key exactly as URL.
            URL = prop.getProperty("URL");
            if (StringUtils.isEmpty(URL)) {
                throw new RuntimeException(String.format("通联支付-参数缺失 # [%s]", "URL"));
            }

        } catch (IOException e) {
            // When the file cannot be read the error is logged and, as for a missing key, the
            // class fails to load.
            LOGGER.error("配置文件不存在 # tlt/config.properties");
            // The IOException is kept as the cause, so its own message about the missing or
            // unreadable file stays visible.
            throw new RuntimeException("配置文件不存在 # tlt/config.properties", e);
        }
    }
}
