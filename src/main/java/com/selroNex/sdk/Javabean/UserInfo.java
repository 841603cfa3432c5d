/*
 * Carries the data of one payment order as public strings with getters and setters, and implements
 * Parcelable so an order can be passed between Android components. getUserinfoInstance offers one
 * lazily created shared object, but the public constructor still allows separate ones.
 * writeToParcel and the Parcel constructor move the same thirteen strings in the same order, and
 * CREATOR rebuilds objects through that constructor.
 */
package com.selroNex.sdk.Javabean;

import android.os.Parcel;
import android.os.Parcelable;

import com.selroNex.sdk.StringFogUtil;

public class UserInfo implements Parcelable {

    /**
     * Shared object for getUserinfoInstance; being static, it is never written into a parcel, so
     * an object read back from one is a new, separate UserInfo.
     */
    private static UserInfo mInstance;
    public String productId;         //产品Id
    public String orderId;            //订单ID
    public String serverId;           //serverID
    public String payTime;            //充值时间
    public String orderMoney;         //订单金额
    public String userId;             //用户Id
    public String roleId;             //角色Id
    public String payId;              //充值ID
    public String optorId;            //可选参数用户Id
    public String roleLevel;          //角色等级
    public String extra;              //额外参数

    public String paySige;           //充值SIGN

    public String getGoogleOrderId() {
        return googleOrderId;
    }

    public void setGoogleOrderId(String googleOrderId) {
        this.googleOrderId = googleOrderId;
    }

    /**
     * Declared apart from the other fields but handled like them: written last to the parcel, read
     * last, and printed last by toString.
     */
    public String googleOrderId;

    public UserInfo() {
    }

    /**
     * Creates the object on the first call and returns that same object on later calls, so values
     * set through it stay visible to later callers.
     */
    public static UserInfo getUserinfoInstance() {
        if (mInstance == null) {
            mInstance = new UserInfo();
        }
        return mInstance;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getOptorId() {
        return optorId;
    }

    public void setOptorId(String optorId) {
        this.optorId = optorId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getPaySige() {
        return paySige;
    }

    public void setPaySige(String paySige) {
        this.paySige = paySige;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, each after a label from
        // StringFogUtil.decrypt; a null field prints as "null".
        return  
                StringFogUtil.decrypt("") + productId + '\'' +
                        StringFogUtil.decrypt("") + orderId + '\'' +
                        StringFogUtil.decrypt("") + serverId + '\'' +
                        StringFogUtil.decrypt("") + payTime +
                        StringFogUtil.decrypt("") + orderMoney + '\'' +
                        StringFogUtil.decrypt("") + userId + '\'' +
                        StringFogUtil.decrypt("") + roleId + '\'' +
                        StringFogUtil.decrypt("") + payId + '\'' +
                        StringFogUtil.decrypt("") + optorId + '\'' +
                        StringFogUtil.decrypt("") + roleLevel + '\'' +
                        StringFogUtil.decrypt("") + extra + '\'' +
                        StringFogUtil.decrypt("") + paySige + '\'' +
                        StringFogUtil.decrypt("") + googleOrderId + '\'' +
                        '}';
    }

    /**
     * Android calls createFromParcel to rebuild a UserInfo through the protected Parcel
     * constructor, and newArray to create arrays of the requested size.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * A parcel stores values by position, not by name, so the Parcel constructor must read them
     * back in exactly this order; adding or moving a field means changing both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(orderId);
        dest.writeString(serverId);
        dest.writeString(payTime);
        dest.writeString(orderMoney);
        dest.writeString(userId);
        dest.writeString(roleId);
        dest.writeString(payId);
        dest.writeString(optorId);
        dest.writeString(roleLevel);
        dest.writeString(extra);
        dest.writeString(paySige);
        dest.writeString(googleOrderId);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; if orderId and serverId were
     * swapped here, each field would silently receive the other's value.
     */
    protected UserInfo(Parcel in) {
        productId = in.readString();
        orderId = in.readString();
        serverId = in.readString();
        payTime = in.readString();
        orderMoney = in.readString();
        userId = in.readString();
        roleId = in.readString();
        payId = in.readString();
        optorId = in.readString();
        roleLevel = in.readString();
        extra = in.readString();
        paySige = in.readString();
        googleOrderId = in.readString();
    }
}
