package tlt.security;

/**
 * SignMsg returns only a flag; read the signed text through getLastSignMsg.
 */
public interface CryptInf
{

    public boolean VerifyMsg(String UUID, String rcvmessage, String pubkey) throws Exception;

    // message signing
    public boolean SignMsg(String message, String privateKey, String origin) throws Exception;

    // 가장 최근에 signing된 메시지를 리턴함
    public String getLastSignMsg();
}
