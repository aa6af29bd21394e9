/*
 * Shows patients in a list, one row per entry, reusing recycled rows through the ViewHolder stored
 * in each row's tag. Each row is filled with name, sex, age, self-care level, phone and area from
 * the PatientBean at that position.
 */
package com.evrozo.meet.user.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.R;
import com.evrozo.meet.bean.PatientBean;

import java.util.ArrayList;
import java.util.List;

public class SelectPatientAdapter extends BaseAdapter {
    private List<PatientBean> patients = new ArrayList<>();
    private Context context;

    public SelectPatientAdapter(Context context, List<PatientBean> patients) {
        this.context = context;
        // The caller's list is kept as given, so changes made to it need notifyDataSetChanged to
        // show.
        this.patients = patients;
    }

    @Override
    public int getCount() {
        return patients.size();
    }

    @Override
    public Object getItem(int i) {
        return patients.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the row position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SelectPatientAdapter$ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_patient_list, viewGroup, false);
            holder = new SelectPatientAdapter$ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SelectPatientAdapter$ViewHolder) view.getTag();
        }
        PatientBean patientBean = patients.get(i);
        // Last name then first name, joined with no separator.
        holder.tvPatientName.setText(patientBean.getLastname() + patientBean.getFirstname());
        // Only "0" gives male; any other value shows female.
        if (patientBean.getSex().equals("0")) {
            holder.tvPatientSex.setText(R.string.male);
        } else {
            holder.tvPatientSex.setText(R.string.female);
        }
        // The age is followed by the year unit string, e.g. 30 gives "30" plus that unit.
        holder.tvPatientAge.setText(patientBean.getAge() + context.getString(R.string.year));
        holder.tvPatientArea.setText(patientBean.getArea() + patientBean.getAddress());
        holder.tvPatientPhone.setText(patientBean.getPhone());
        // Only "1" maps to selfcare_h; every other value maps to selfcare_l.
        if (patientBean.getSelfcare().equals("1")) {
            holder.tvPatientSelfcare.setText(R.string.selfcare_h);
        } else {
            holder.tvPatientSelfcare.setText(R.string.selfcare_l);
        }
        return view;
    }

    public void setPatients(List<PatientBean> patients) {
        this.patients = patients;
        this.notifyDataSetChanged();
    }
}
