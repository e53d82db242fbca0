/*
 * Holds one card transaction: serial number, overdraft and transaction amounts, type code,
 * terminal number and time. The constructor fills every field, each setter can change one field
 * later, and toString prints all six fields.
 */
package com.caldatro.alnovan.ui.device.card.bean;

public class TransactionDetails {

    /** 充值 */
    public static final String RECHARGE_RECORD = "02";
    /** 公交 */
    public static final String BUS_CARD_RECORD = "06";
    /** 地铁 */
    public static final String METRO_CARD_RECORD = "09";

    private String serialNo;
    private int overdraftAmount;
    private int transasAmount;
    /**
     * Matched against the two-digit codes above. Because they are strings, "02" and "2" are
     * different values, and a match needs String.equals rather than ==.
     */
    private String transasType;
    private String clientNo;
    private long transasTime;

    /**
     * @param serialNo 卡流水号
     * @param overdraftAmount  透支金额
     * @param clientNo  交易终端编号
     * @param transasTime  交易时间
     * @param transasAmount  交易金额
     * @param transasType  交易类型
     */
    public TransactionDetails(String serialNo, int overdraftAmount, int transasAmount, String transasType, String clientNo, long transasTime) {
        // Arguments follow the parameter list, not the order of the javadoc above: overdraft
        // amount comes before transaction amount, then type before terminal number. Swapping
        // either pair of like-typed arguments still compiles, so call sites need care.
        this.serialNo = serialNo;
        this.overdraftAmount = overdraftAmount;
        this.transasAmount = transasAmount;
        this.transasType = transasType;
        this.clientNo = clientNo;
        this.transasTime = transasTime;
    }

    public String getClientNo() {
        return clientNo;
    }

    public int getOverdraftAmount() {
        return overdraftAmount;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getTransasAmount() {
        return transasAmount;
    }

    public long getTransasTime() {
        return transasTime;
    }

    public String getTransasType() {
        return transasType;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public void setOverdraftAmount(int overdraftAmount) {
        this.overdraftAmount = overdraftAmount;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTransasAmount(int transasAmount) {
        this.transasAmount = transasAmount;
    }

    public void setTransasTime(long transasTime) {
        this.transasTime = transasTime;
    }

    public void setTransasType(String transasType) {
        this.transasType = transasType;
    }

    @Override
    public String toString() {
        return "TransactionDetails{" +
                "serialNo='" + serialNo + '\'' +
                ", overdraftAmount=" + overdraftAmount +
                ", transasAmount=" + transasAmount +
                ", transasType='" + transasType + '\'' +
                ", clientNo='" + clientNo + '\'' +
                ", transasTime=" + transasTime +
                '}';
    }
}
