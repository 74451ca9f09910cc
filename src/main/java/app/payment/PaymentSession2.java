/*
 * Describes the state of one payment session: merchant order or purchase data, session ID, token,
 * OTP state, cards, BNPL data and fraud info, with getters and setters for each. Content, response
 * type, loading, response and error state are published as read-only StateFlows. Cards and balance
 * are MutableStateFlows that callers can write directly. clear and reset are separate operations.
 */
package app.payment;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import spay.sdk.data.dto.MerchantDataWithOrderId;
import spay.sdk.data.dto.MerchantDataWithPurchase;
import spay.sdk.domain.model.BnplPaymentData;
import spay.sdk.domain.model.FraudMonInfo;
import spay.sdk.domain.model.Scenarios;
import spay.sdk.domain.model.response.ContentResponse;
import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.SessionIdResponseBody;

public interface PaymentSession2 {

    /**
     * Tags which response the session flow reports; ALL_RESPONSES and ALL are distinct values.
     */
    enum ResponseType {
        SESSION_ID,
        LIST_OF_CARDS,
        BNPL_PLAN,
        ALL_RESPONSES,
        ALL
    }

    ContentResponse getContent();

    StateFlow<ContentResponse> getContentFlow();

    StateFlow<ResponseType> getSessionFlow();

    StateFlow<Boolean> getLoadingFlow();

    StateFlow<Boolean> getResponseFlow();

    /**
     * Three setters take a ContentResponse.Success: one for cards, one for BNPL and one for
     * generic success content.
     */
    void setCardsSuccess(ContentResponse.Success content);

    void setBnplSuccess(ContentResponse.Success content);

    void setSuccessContent(ContentResponse.Success content);

    void setContent(ContentResponse content);

    MutableStateFlow<List> getCardsFlow();

    void setSessionId(String sessionId);

    String getSessionId();

    String getLanguage();

    MerchantDataWithPurchase getPurchaseData();

    MerchantDataWithOrderId getOrderData();

    SessionIdResponseBody getSessionIdResponse();

    boolean isAuthorized();

    boolean isExpired();

    void setToken(String token);

    String getToken();

    void clear();

    void reset();

    String getPhoneNumber();

    boolean isOtpRequired();

    Scenarios getScenario();

    BnplPaymentData getBnplPaymentData();

    List getCards();

    void setOtp(String code);

    void setFieldValues(Map fieldValues);

    void setPurchaseData(MerchantDataWithPurchase purchaseData);

    void setOrderData(MerchantDataWithOrderId orderData);

    void setFraudInfo(FraudMonInfo fraudInfo);

    FraudMonInfo getFraudInfo();

    void setTimestamp(Long timestamp);

    void setOrderScreenData(OrderScreenDataResponse data);

    MutableStateFlow<Integer> getBalanceFlow();

    String getOrderId();

    String getPhone();

    StateFlow<String> getErrorFlow();
}
