/*
 * Builds a signed order-status query for an earlier recharge and maps the supplier's reply onto a
 * SlowIntRechargeResponse while sending the callback result to the request's session. converte
 * identifies the order by the request's sendorderid, JSON-encodes it as params and signs the
 * request with the configured user and key. convete casts the reply to QueryResponser, the class
 * converte registers, so the two methods must be used as a pair.
 */
package com.nnk.interfacetemplate.converter.imp;

import com.nnk.interfacetemplate.StartUp;
import com.nnk.interfacetemplate.common.DateUtil;
import com.nnk.interfacetemplate.common.JsonUtil;
import com.nnk.interfacetemplate.common.LogUtils;
import com.nnk.interfacetemplate.common.MD5Util;
import com.nnk.interfacetemplate.common.ResponseUtil;
import com.nnk.interfacetemplate.converter.IConverter;
import com.nnk.interfacetemplate.entity.IRequest;
import com.nnk.interfacetemplate.entity.IResponse;
import com.nnk.interfacetemplate.entity.ZiTeng.QueryRequester;
import com.nnk.interfacetemplate.entity.ZiTeng.QueryResponser;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeRequest;
import com.nnk.interfacetemplate.entity.imp.SlowIntRechargeResponse;

import java.util.Date;

public class QueryConverter implements IConverter<SlowIntRechargeRequest, SlowIntRechargeResponse> {

    public static final LogUtils log = new LogUtils(RechargeConverter.class,
            "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u046f");


    @Override
    public IRequest converte(SlowIntRechargeRequest request) {

        QueryRequester queryRequester = new QueryRequester();

        String cpno = StartUp.applicationParameters.getUser();
        String key = StartUp.applicationParameters.getKey();
        String ts = DateUtil.format(new Date());

        queryRequester.setCpno(cpno);
        queryRequester.setResponseClazz(QueryResponser.class);
        queryRequester.setService("queryStatus");
        queryRequester.setTs(ts);

        QueryRequester.Params params = new QueryRequester.Params();
        params.setCporderno(request.getSendorderid());

        // The hash covers this exact JSON string, so params must not be rebuilt or altered after
        // signing.
        String paramsjson = JsonUtil.buildJson(params);
        queryRequester.setParams(paramsjson);

        // md5(N+key+T+S+P)
        String text = cpno + key + ts + "queryStatus" + paramsjson;
        // Uppercase hex digest. For cpno A, key K, ts T and params P, the signed text is A, K, T,
        // queryStatus and P concatenated with no separators.
        queryRequester.setHash(MD5Util.getMD5String(text).toUpperCase());

        return queryRequester;
    }






    @Override
    public SlowIntRechargeResponse convete(SlowIntRechargeRequest request, IResponse response) {

        QueryResponser queryResponser = (QueryResponser) response;
        SlowIntRechargeResponse slowIntRechargeResponse = new SlowIntRechargeResponse();
        // Status and value are copied before the decision, so the returned object carries them
        // whether the order succeeded or not.
        slowIntRechargeResponse.setStatus007ka(queryResponser.getStatus());
        slowIntRechargeResponse.setRealvalue(queryResponser.getValue());

        log.info("sendorderid:[" + request.getSendorderid() + "],status:[" + queryResponser.getStatus() + "]");
        // The supplier's status also goes back as the last field (tranInfo).
        if (StartUp.applicationParameters.getQueryEnsureSet().contains(queryResponser.getStatus())) {
            // Only statuses in the query-ensure set take this branch. Any other status, including
            // one listed in querySucceeSet or queryFailSet, goes to responseCallbackFail with the
            // same four fields.
            ResponseUtil.responseCallbackSuccess(request.getSession(), queryResponser.getValue(),
                    queryResponser.getOrderno(), queryResponser.getTime(), queryResponser.getStatus());
        } else {
            ResponseUtil.responseCallbackFail(request.getSession(), queryResponser.getValue(),
                    queryResponser.getOrderno(), queryResponser.getTime(), queryResponser.getStatus());
        }
        return slowIntRechargeResponse;
    }
}
