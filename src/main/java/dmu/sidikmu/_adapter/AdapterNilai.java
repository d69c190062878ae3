/*
 * Shows each DataNilai entry as a list_viewnilai row in a RecyclerView, with its aspect, date and
 * kd text. The holder finds its three TextViews once. onBindViewHolder only copies values from the
 * list into them, so rows cost no lookups when they are recycled.
 */
package dmu.sidikmu._adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dmu.sidikmu.R;
import dmu.sidikmu._modul.DataNilai;

import java.util.List;

public class AdapterNilai extends RecyclerView.Adapter<AdapterNilai.HolderData> {

    private Context ctx;
    private List<DataNilai> mList;

    public AdapterNilai(Context ctx, List<DataNilai> mList) {
        this.ctx = ctx;
        this.mList = mList;
    }

    @Override
    public HolderData onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_viewnilai, parent, false);
        return new HolderData(layout);
    }

    @Override
    public void onBindViewHolder(HolderData holder, int position) {
        // The list is read at the position RecyclerView asks for. getItemCount returns its size,
        // so an empty list draws no rows.
        DataNilai dnl = mList.get(position);
        holder.aspek.setText(dnl.getAspek());
        holder.tgl_nilai.setText(dnl.getTgl_nilai());
        holder.kd.setText(dnl.getKd());
        // Keeps the bound entry on the holder. Nothing in this adapter reads it yet.
        holder.dm = dnl;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class HolderData extends RecyclerView.ViewHolder {

        TextView kd, aspek, tgl_nilai;
        DataNilai dm;

        public HolderData(View view) {
            super(view);
            kd = view.findViewById(R.id.tvKd);
            aspek = view.findViewById(R.id.tvAspek);
            tgl_nilai = view.findViewById(R.id.tvTanggal);
        }
    }

}
