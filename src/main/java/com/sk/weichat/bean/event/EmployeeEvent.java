/*
 * Wraps one Employee in a holder made only through getInstance, since the constructor is private.
 */
package com.sk.weichat.bean.event;

import com.sk.weichat.bean.Employee;

public class  EmployeeEvent {

    public Employee vaule;


    public static EmployeeEvent getInstance(Employee employee){

       return    new EmployeeEvent(employee);
    }

    private EmployeeEvent(Employee vaule) {
        this.vaule = vaule;
    }
}
