/*
 * Takes the single stored Person through an empty query, then insert, update and delete, checking
 * that query reflects each step.
 */
package com.quanelin.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quanelin.myframe.bean.Person;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The one Person row that a login rewrites, on the app's greenDAO session. */
@RunWith(RobolectricTestRunner.class)
public class PersonDaoImplTest {

    @Test
    public void loginRewritesTheOnePersonRow() {
        PersonDaoImpl dao = PersonDaoImpl.getInstances();
        Person person = dao.query();
        // query returns a Person object even when nothing is stored, with a null id, rather than
        // returning null.
        assertNull(person.getId());

        person.setId("1001");
        person.setNick_name("小明");
        person.setTotal_account(12.5);
        person.setVip(2);
        // Clears first, so after the insert this person is the only stored row for query to
        // return.
        dao.deleteAll();
        dao.insert(person);
        assertEquals("小明", dao.query().getNick_name());

        Person stored = dao.query();
        stored.setNick_name("小红");
        dao.updata(stored);
        assertEquals("小红", dao.query().getNick_name());
        // An unchanged field still reads back after updata, so the update keeps the fields it did
        // not change.
        assertEquals(12.5, dao.query().getTotal_account(), 0);

        dao.deleteAll();
        assertNull(dao.query().getId());
    }
}
