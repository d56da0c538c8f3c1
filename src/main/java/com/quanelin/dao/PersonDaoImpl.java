/*
 * Wraps the Person DAO taken from the application's DAO session behind one lazily created shared
 * instance; every method looks the session up again on each call, so no DAO reference is cached
 * here.
 */
package com.quanelin.dao;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.bean.Person;

import java.util.List;

public class PersonDaoImpl {
    public static PersonDaoImpl personDaoImpl = null;

    public static PersonDaoImpl getInstances() {
        if (null == personDaoImpl) {
            personDaoImpl = new PersonDaoImpl();
        }
        return personDaoImpl;
    }

    /**
     * 插入数据
     *
     * @param person
     */
    public void insert(Person person) {
        MyApplication.getInstances().getDaoSession().getPersonDao().insert(person);
    }

    /**
     * 删除所有数据
     */
    public void deleteAll() {
        MyApplication.getInstances().getDaoSession().getPersonDao().deleteAll();
    }

    /**
     * 更新数据
     *
     * @param person
     */
    public void updata(Person person) {
        MyApplication.getInstances().getDaoSession().getPersonDao().update(person);
    }

    /**
     * 查询第一条数据
     *
     * @return
     */
    public Person query() {
        // Loads every row and keeps only the first; an empty table yields a new blank Person
        // instead of null.
        List<Person> lists = MyApplication.getInstances().getDaoSession().getPersonDao().loadAll();
        if (0 == lists.size()) {
            return new Person();
        }
        return lists.get(0);
    }

}
