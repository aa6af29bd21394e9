/*
 * Toggles whether a tapped service in ServiceActivity is selected, then recalculates the total and
 * refreshes the adapter from the same services list. The category number decides between a
 * single-choice rule and a multi-choice rule.
 */
package com.evrozo.meet.user;

import android.view.View;
import android.widget.AdapterView;

import com.evrozo.meet.MyApplication;
import com.evrozo.meet.bean.ServiceBean;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {
  final ServiceActivity serviceActivity;

  ServiceItemClickListener(ServiceActivity serviceActivity) {
    this.serviceActivity = serviceActivity;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    boolean flag = serviceActivity.services.get(position).isFlag();
    // These categories allow only one selected service at a time
    if (serviceActivity.category.getCategory_no().equals(MyApplication.codeC08)
            || serviceActivity.category.getCategory_no().equals(MyApplication.codeC10)) {
      // Tapping the service that is already selected clears it and leaves none selected.
      if (flag) {
        serviceActivity.services.get(position).setFlag(false);
      } else {
        // Clearing every flag first keeps at most one selected: with service 0 selected, tapping
        // service 2 clears 0 and sets 2.
        for (ServiceBean.ServicesBean s : serviceActivity.services) {
          s.setFlag(false);
        }
        serviceActivity.services.get(position).setFlag(true);
      }
    } else {
      // Other categories flip only the tapped flag and leave the rest as they are.
      if (flag) {
        serviceActivity.services.get(position).setFlag(false);
      } else {
        serviceActivity.services.get(position).setFlag(true);
      }
    }
    // The total is recalculated before the adapter gets the list, so both work from the same
    // flags.
    serviceActivity.calculateTotal(serviceActivity.services);
    serviceActivity.adapter.setServices(serviceActivity.services);
  }
}
