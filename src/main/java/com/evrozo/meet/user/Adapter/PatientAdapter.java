/*
 * Lists patients for PatientFilesActivity: each PatientBean becomes an item_patient_file row with
 * name, sex, age, self-care level, phone and address, plus choice, delete and edit icons. getView
 * reuses recycled rows through the holder in the tag. It rebinds every text and click listener
 * from the bean at that position, so each tap reaches the patient now shown in that row.
 * setPatients swaps the list and redraws.
 */
package com.evrozo.meet.user.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrozo.meet.bean.PatientBean;
import com.evrozo.meet.user.PatientFilesActivity;

import java.util.ArrayList;
import java.util.List;
import com.evrozo.meet.R;

/**
 * 就诊人列表
 */
public class PatientAdapter extends BaseAdapter {
    /**
     * Used to inflate rows and to read the year string.
     */
    PatientFilesActivity    activity;
    private List<PatientBean> patients = new ArrayList();

    public PatientAdapter(PatientFilesActivity activity, List<PatientBean> patients) {
        this.activity = activity;
        this.patients = patients;
    }

    @Override
    public int getCount() {
        return patients.size();
    }

    @Override
    public Object getItem(int position) {
        return patients.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatientAdapter$ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_patient_file, parent, false);
            holder = new PatientAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PatientAdapter$ViewHolder) convertView.getTag();
        }
        PatientBean patient = patients.get(position);
        // Last name then first name, joined with no separator.
        holder.tvPatientName.setText(patient.getLastname() + patient.getFirstname());
        // Only "0" gives male; any other value, "1" included, gives female. A null sex, self-care
        // or choice value throws in these equals calls.
        if (patient.getSex().equals("0")) {
            holder.tvPatientSex.setText(R.string.male);
        } else {
            holder.tvPatientSex.setText(R.string.female);
        }
        // Example: an age of 30 shows as 30 followed directly by the year string, with no space
        // between them.
        holder.tvPatientAge.setText(patient.getAge() + activity.getString(R.string.year));
        holder.tvPatientArea.setText(patient.getArea() + patient.getAddress());
        holder.tvPatientPhone.setText(patient.getPhone());
        // Self-care "1" picks selfcare_h; every other value picks selfcare_l.
        if (patient.getSelfcare().equals("1")) {
            holder.tvPatientSelfcare.setText(R.string.selfcare_h);
        } else {
            holder.tvPatientSelfcare.setText(R.string.selfcare_l);
        }
        holder.llEdit.setVisibility(View.VISIBLE);
        // Choice "1" marks the row selected. Only unselected rows get a click listener on
        // ivChoice; a selected row drops the one a recycled row left.
        if (patient.getChoice().equals("1")) {
            holder.ivChoice.setSelected(true);
            holder.ivChoice.setOnClickListener(null);
        } else {
            holder.ivChoice.setSelected(false);
            //点击选中就诊人
            holder.ivChoice.setOnClickListener(new PatientChoiceClickListener(this, patient));
        }
        //删除就诊人
        holder.ivDelete.setOnClickListener(new PatientDeleteClickListener(this, patient));
        //编辑就诊人
        holder.ivEdit.setOnClickListener(new PatientDetailClickListener(this, patient));
        return convertView;
    }

    /**
     * Stores the new list reference and redraws; a null list would fail at the next getCount.
     */
    public void setPatients(List<PatientBean> patients) {
        this.patients = patients;
        notifyDataSetChanged();
    }
}
