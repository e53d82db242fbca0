/*
 * Runs a key consultation handshake with the watch over protobuf commands and produces a session
 * key. doEvent sends a key_consult request carrying a secure random, a SHA-256 verify over the
 * random and the user ID, and a fresh public key. onCmdResponse checks the watch's verify against
 * the same formula, then hashes the mbedtls-derived secret with the user ID into the key handed to
 * onEventCompleted. The userId and key pair fields carry state from request to response, so a
 * reply is only usable after sendKeyConsult. Error code 1 makes it resend under user ID -1.
 */
package com.caldatro.alnovan.service.watch.alnovan.event

import app.log.ByteUtils
import com.blankj.utilcode.util.LogUtils
import com.google.protobuf.ByteString
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.mbedtls.MbedtlsJni
import protocol.PbApi
import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class SecreteIdentifyEvent: AlnovanCmdEvent() {

    /**
     * Shared by request and response: computeVerify and deriveKey both read it, so it must match
     * the ID last sent.
     */
    private var userId:Int = 0

    /**
     * Replaced on each sendKeyConsult, and deriveKey uses the private half, so a resend pairs with
     * the new key.
     */
    private var privateKey:ByteArray? = null
    private var publicKey:ByteArray?  = null

    override fun onCmdResponse(cmdId: Int, hl_cmds: PbApi.hl_cmds) {
        super.onCmdResponse(cmdId, hl_cmds)
        LogUtils.d("SecreteIdentifyEvent", "parsePbCmdData:$hl_cmds")
        when {
            hl_cmds.hasKeyConsult() -> {
                val deviceStatusCode = hl_cmds.keyConsult.mErrCode
                when (deviceStatusCode) {
                    0 -> {
                        val random = hl_cmds.keyConsult.mRandom
                        val deviceVerify = hl_cmds.keyConsult.mVerify
                        // The watch's verify must equal SHA-256 over its own random and the
                        // current userId, or the event fails.
                        if (checkVerify(random, deviceVerify)){
                            val deviceKey = hl_cmds.keyConsult.mPkey.toByteArray()
                            val key = deriveKey(deviceKey, privateKey!!)
                            onEventCompleted(cmdId, key)
                            notifyNextEvent(131073)
                        }else{
                            notifyEventError(cmdId, Throwable("verify check is illeagement"))
                        }
                    }

                    1 -> {
                        // 用户ID固定为0xffffffff
                        userId = -1
                        // The field is set first so the later verify check and key derivation use
                        // the same ID as this resend.
                        sendKeyConsult(-1)
                    }
                    else ->{
                        notifyEventError(cmdId, Throwable("screteIndenfiy error, code:$deviceStatusCode"))
                    }
                }
            }
        }
    }

    private fun checkVerify(dRandom: Int, dVerifyString: ByteString): Boolean {
        val localVerify = computeVerify(userId, dRandom)
        val deviceVerify = dVerifyString.toByteArray()

        LogUtils.d("SecreteIdentifyEvent","localVerify:${ByteUtils.bytesToSpacedHex(localVerify)}, deviceVerify:${ByteUtils.bytesToSpacedHex(deviceVerify)}")
        return localVerify.contentEquals(deviceVerify)
    }

    private fun deriveKey(devicePublicKey: ByteArray, appSecreteKey: ByteArray): ByteArray {
        LogUtils.d("SecreteIdentifyEvent","deviceKey:${ByteUtils.bytesToSpacedHex(devicePublicKey)}")
        val userIdBytes = ByteUtils.intToBytesLittleEndian(userId)
        val k = mbedtlsJni.generateKeyByPS(devicePublicKey, appSecreteKey)
        // Hashes k followed by the user ID bytes, and the 32-byte SHA-256 digest becomes the
        // returned key.
        var kuBytes = ByteArray(k.size + userIdBytes.size)
        System.arraycopy(k, 0, kuBytes, 0, k.size)
        System.arraycopy(userIdBytes, 0, kuBytes, k.size, userIdBytes.size)
        val digest = MessageDigest.getInstance("SHA-256").run {
            update(kuBytes)
            digest()
        }
        return digest
    }

    private fun computeVerify(userId: Int, random: Int): ByteArray {
        val data = ByteArray(8).also {
            val userIdBytes = ByteUtils.intToBytesLittleEndian(userId)
            val randomBytes = ByteUtils.intToBytesLittleEndian(random)
            // The random fills bytes 0 to 3 and the user ID fills bytes 4 to 7, so random 1 with
            // user ID -1 hashes 01 00 00 00 ff ff ff ff when the helper writes little-endian.
            System.arraycopy(randomBytes, 0, it, 0, randomBytes.size)
            System.arraycopy(userIdBytes, 0, it, 4, userIdBytes.size)
        }

        val digest = MessageDigest.getInstance("SHA-256").apply {
            update(data)
        }.digest()
        return digest
    }

    private fun sendKeyConsult(userId: Int) {
        // Draws from 0 to Int.MAX_VALUE inclusive, so the random is never negative.
        val random = (0..Int.MAX_VALUE).random(SecureRandom().asKotlinRandom())
        val verify = computeVerify(userId, random)
        val keys = MbedtlsJni().generatePkeySkey()
        publicKey = keys[0]
        privateKey = keys[1]

        LogUtils.d("SecreteIdentifyEvent","random:${random}, verify:${ByteUtils.bytesToSpacedHex(verify)}, pkey:${ByteUtils.bytesToSpacedHex(publicKey!!)}")

        val keyConsult = PbApi.key_consult_t.newBuilder()
            .setMErrCode(0)
            .setMRandom(random)
            .setMVerify(ByteString.copyFrom(verify))
            .setMPkey(ByteString.copyFrom(publicKey!!))

        val hdmCommand = newCmdBuilder()
            .setCmd(PbApi.hl_cmds.cmd_t.CMD_KEY_CONSULT)
            .setKeyConsult(keyConsult)
            .build()

        LogUtils.d("SecreteIdentifyEvent","sendHlCmd")
        send(hdmCommand.toByteArray(), 15000)
    }


    override fun doEvent(cmdId: Int) {
        super.doEvent(cmdId)
        // Without a connection the event completes without a key and moves straight to the next
        // event.
        if (!isConnected){
            onEventCompleted(cmdId)
            notifyNextEvent(131073)
            return
        }
        // The !! throws if no user info is stored.
        userId = UserInfoManager.getInstance().getUserInfo()?.userId!!
        sendKeyConsult(userId)
    }
    override fun isEncryptionEnabled():Boolean{
        return  false
    }

}
