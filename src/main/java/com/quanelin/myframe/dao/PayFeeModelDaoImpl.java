/*
 * Stores a list of Pay objects as a single JSON string under the Contants.PAYFEE key of the
 * default SPUtils preferences. update serializes the whole list with GsonUtil and overwrites that
 * key. query reads the key back and parses it, so each update replaces everything saved before it.
 */
package com.quanelin.myframe.dao;

import com.blankj.utilcode.util.SPUtils;
import com.quanelin.contants.Contants;
import com.quanelin.myframe.bean.room.Pay;
import com.quanelin.myframe.utils.GsonUtil;

import java.util.List;

public class PayFeeModelDaoImpl {


    public static PayFeeModelDaoImpl personDaoImpl;


    public static PayFeeModelDaoImpl getInstances() {
        if (personDaoImpl == null) {
            personDaoImpl = new PayFeeModelDaoImpl();
        }

        return personDaoImpl;
    }

    public List<Pay> query() {

        String payStr = SPUtils.getInstance().getString(Contants.PAYFEE);

        List<Pay> payList = GsonUtil.GsonToList(payStr,Pay.class);


        return payList;
    }

    public void update(List<Pay> personList) {

        String payStr = GsonUtil.GsonString(personList);


        SPUtils.getInstance().put(Contants.PAYFEE,payStr);
    }

}
